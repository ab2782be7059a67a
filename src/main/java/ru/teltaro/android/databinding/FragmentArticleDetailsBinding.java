/*
 * Wraps an inflated article-details layout whose root is a FrameLayout and exposes its required
 * children as typed final fields, with the header exposed through its own nested binding. Both
 * inflate overloads end in bind, which looks up each child by ID in a fixed order. It either
 * builds the object through the private constructor or throws on the first ID it cannot find. The
 * fields are assigned once, so a binding stays tied to the view tree it was built from.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentArticleDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the result of LayoutArticleDetailsHeaderBinding.bind on the view found under
   * R.id.article_details_header, not that view itself.
   */
  @NonNull
  public final LayoutArticleDetailsHeaderBinding articleDetailsHeader;

  @NonNull
  public final PolzaToolbar articleDetailsToolbar;

  @NonNull
  public final RecyclerView articlesView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FrameLayout nestedFrameLayout;

  @NonNull
  public final RecyclerView productsView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout skeletonLayout;

  private FragmentArticleDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutArticleDetailsHeaderBinding articleDetailsHeader,
      @NonNull PolzaToolbar articleDetailsToolbar, @NonNull RecyclerView articlesView,
      @NonNull LinearLayout mainLayout, @NonNull FrameLayout nestedFrameLayout,
      @NonNull RecyclerView productsView, @NonNull NestedScrollView scrollView,
      @NonNull ShimmerFrameLayout skeletonLayout) {
    this.rootView = rootView;
    this.articleDetailsHeader = articleDetailsHeader;
    this.articleDetailsToolbar = articleDetailsToolbar;
    this.articlesView = articlesView;
    this.mainLayout = mainLayout;
    this.nestedFrameLayout = nestedFrameLayout;
    this.productsView = productsView;
    this.scrollView = scrollView;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false even when attachToParent is true, because parent is only used
    // here to build the root's layout params and attaching is done by addView below. parent must
    // be non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view. For example, if scroll_view is absent, the six earlier
    // lookups succeed, id is R.id.scroll_view on exit, and skeleton_layout is never searched.
    missingId: {
      id = R.id.article_details_header;
      View articleDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailsHeader == null) {
        break missingId;
      }
      // The header's own bind runs before the toolbar is looked up, so any exception it throws
      // propagates from here and the remaining IDs are not checked.
      LayoutArticleDetailsHeaderBinding binding_articleDetailsHeader = LayoutArticleDetailsHeaderBinding.bind(articleDetailsHeader);

      id = R.id.article_details_toolbar;
      PolzaToolbar articleDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.articles_view;
      RecyclerView articlesView = ViewBindings.findChildViewById(rootView, id);
      if (articlesView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nested_frame_layout;
      FrameLayout nestedFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedFrameLayout == null) {
        break missingId;
      }

      id = R.id.products_view;
      RecyclerView productsView = ViewBindings.findChildViewById(rootView, id);
      if (productsView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skeleton_layout;
      ShimmerFrameLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type gives a
      // ClassCastException instead of a binding.
      return new FragmentArticleDetailsBinding((FrameLayout) rootView, binding_articleDetailsHeader,
          articleDetailsToolbar, articlesView, mainLayout, nestedFrameLayout, productsView,
          scrollView, skeletonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
