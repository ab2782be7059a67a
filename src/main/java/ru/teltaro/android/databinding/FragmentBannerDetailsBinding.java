/*
 * Binds the banner-details layout, whose root is a FrameLayout, to fourteen typed final fields.
 * Among them are two RecyclerViews, two AppCompatTextViews, two ImageViews, a ConstraintLayout
 * Barrier and a ShimmerFrameLayout. bind walks the fourteen IDs in a fixed order, builds the
 * binding only when every one is found, and otherwise stops at the first gap and throws. The
 * inflate overloads differ only in how the new root is parented before bind runs.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentBannerDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PolzaToolbar bannerDetailsToolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView contentListView;

  /**
   * A Barrier is a ConstraintLayout helper, yet bind treats it like any other required child and
   * fails if the layout lacks it.
   */
  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FrameLayout nestedFrameLayout;

  @NonNull
  public final RecyclerView productListView;

  @NonNull
  public final AppCompatTextView productsCountView;

  @NonNull
  public final LinearLayout productsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final ShimmerFrameLayout skeletonLayout;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Private, so bind is the only way in; it receives views already checked to be non-null and only
   * stores them.
   */
  private FragmentBannerDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull PolzaToolbar bannerDetailsToolbar, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView contentListView, @NonNull Barrier imageBarrier,
      @NonNull ImageView imageView, @NonNull LinearLayout mainLayout,
      @NonNull FrameLayout nestedFrameLayout, @NonNull RecyclerView productListView,
      @NonNull AppCompatTextView productsCountView, @NonNull LinearLayout productsLayout,
      @NonNull NestedScrollView scrollView, @NonNull ImageView shareImageView,
      @NonNull ShimmerFrameLayout skeletonLayout, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.bannerDetailsToolbar = bannerDetailsToolbar;
    this.contentLayout = contentLayout;
    this.contentListView = contentListView;
    this.imageBarrier = imageBarrier;
    this.imageView = imageView;
    this.mainLayout = mainLayout;
    this.nestedFrameLayout = nestedFrameLayout;
    this.productListView = productListView;
    this.productsCountView = productsCountView;
    this.productsLayout = productsLayout;
    this.scrollView = scrollView;
    this.shareImageView = shareImageView;
    this.skeletonLayout = skeletonLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching through addView afterwards means the returned root
    // is this layout's FrameLayout in both cases; with attach true the inflater would return the
    // parent instead. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_banner_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: every failed lookup jumps past the
    // constructor call to the error code, carrying the last ID written to id.
    missingId: {
      id = R.id.banner_details_toolbar;
      PolzaToolbar bannerDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bannerDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_list_view;
      RecyclerView contentListView = ViewBindings.findChildViewById(rootView, id);
      if (contentListView == null) {
        break missingId;
      }

      id = R.id.image_barrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      // Lookups run in alphabetical ID order, and that order decides which ID is reported when
      // several are missing; if both image_view and title_view are absent, only image_view is
      // named.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.product_list_view;
      RecyclerView productListView = ViewBindings.findChildViewById(rootView, id);
      if (productListView == null) {
        break missingId;
      }

      id = R.id.products_count_view;
      // AppCompatTextView is required exactly; a plain TextView under this ID would fail the cast.
      AppCompatTextView productsCountView = ViewBindings.findChildViewById(rootView, id);
      if (productsCountView == null) {
        break missingId;
      }

      id = R.id.products_layout;
      LinearLayout productsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_image_view;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.skeleton_layout;
      ShimmerFrameLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check made on rootView itself; a different root type
      // throws ClassCastException even when all children were found.
      return new FragmentBannerDetailsBinding((FrameLayout) rootView, bannerDetailsToolbar,
          contentLayout, contentListView, imageBarrier, imageView, mainLayout, nestedFrameLayout,
          productListView, productsCountView, productsLayout, scrollView, shareImageView,
          skeletonLayout, titleView);
    }
    // getResourceName returns the package:type/name form, so a missing title_view is reported as
    // "Missing required view with ID: ru.teltaro.android:id/title_view".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws a NullPointerException instead of returning null, so callers never get a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
