/*
 * Binds the fragment_search layout, whose ConstraintLayout root holds lists for recent searches,
 * suggestions and products, a progress bar, a pager, a button, a toolbar and an included
 * empty-search layout. bind resolves thirteen required entries in order. The included layout is
 * not kept as a raw View: it is wrapped in its own LayoutEmptySearchBinding, whose bind handles
 * that layout's views. Every inflate path ends in bind, so a binding exists only when each lookup,
 * the nested one included, has succeeded.
 */
package ru.teltaro.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; callers reach the included layout's children through it
   * and its root through its getRoot.
   */
  @NonNull
  public final LayoutEmptySearchBinding emptySearchLayout;

  @NonNull
  public final FrameLayout nestedFrameLayout;

  @NonNull
  public final LinearLayout recentlySearchedLayout;

  @NonNull
  public final RecyclerView recentlySearchedView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchProductsLayout;

  @NonNull
  public final RecyclerView searchProductsView;

  @NonNull
  public final ProgressBar searchProgressView;

  @NonNull
  public final RecyclerView searchSuggestionsView;

  @NonNull
  public final PolzaToolbar searchToolBar;

  @NonNull
  public final Button showAllButton;

  @NonNull
  public final ViewPager2 substancesView;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptySearchBinding emptySearchLayout,
      @NonNull FrameLayout nestedFrameLayout, @NonNull LinearLayout recentlySearchedLayout,
      @NonNull RecyclerView recentlySearchedView, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout searchProductsLayout,
      @NonNull RecyclerView searchProductsView, @NonNull ProgressBar searchProgressView,
      @NonNull RecyclerView searchSuggestionsView, @NonNull PolzaToolbar searchToolBar,
      @NonNull Button showAllButton, @NonNull ViewPager2 substancesView) {
    this.rootView = rootView;
    this.emptySearchLayout = emptySearchLayout;
    this.nestedFrameLayout = nestedFrameLayout;
    this.recentlySearchedLayout = recentlySearchedLayout;
    this.recentlySearchedView = recentlySearchedView;
    this.scrollView = scrollView;
    this.searchLayout = searchLayout;
    this.searchProductsLayout = searchProductsLayout;
    this.searchProductsView = searchProductsView;
    this.searchProgressView = searchProgressView;
    this.searchSuggestionsView = searchSuggestionsView;
    this.searchToolBar = searchToolBar;
    this.showAllButton = showAllButton;
    this.substancesView = substancesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated ConstraintLayout itself. With
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_search_layout;
      // Typed as a plain View here; any further checking of the included layout is left to
      // LayoutEmptySearchBinding.bind.
      View emptySearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a view missing inside the included layout is
      // reported ahead of any view missing later in this layout. An exception from it propagates
      // unchanged and carries its own message, not the id held here.
      LayoutEmptySearchBinding binding_emptySearchLayout = LayoutEmptySearchBinding.bind(emptySearchLayout);

      id = R.id.nested_frame_layout;
      FrameLayout nestedFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedFrameLayout == null) {
        break missingId;
      }

      id = R.id.recently_searched_layout;
      LinearLayout recentlySearchedLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentlySearchedLayout == null) {
        break missingId;
      }

      id = R.id.recently_searched_view;
      RecyclerView recentlySearchedView = ViewBindings.findChildViewById(rootView, id);
      if (recentlySearchedView == null) {
        break missingId;
      }

      // scroll_view and nested_frame_layout are ids that other layouts also use; the lookup is
      // limited to this root, so only this layout's views match.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_products_layout;
      LinearLayout searchProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchProductsLayout == null) {
        break missingId;
      }

      id = R.id.search_products_view;
      RecyclerView searchProductsView = ViewBindings.findChildViewById(rootView, id);
      if (searchProductsView == null) {
        break missingId;
      }

      id = R.id.search_progress_view;
      ProgressBar searchProgressView = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressView == null) {
        break missingId;
      }

      id = R.id.search_suggestions_view;
      RecyclerView searchSuggestionsView = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionsView == null) {
        break missingId;
      }

      id = R.id.search_tool_bar;
      PolzaToolbar searchToolBar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolBar == null) {
        break missingId;
      }

      id = R.id.show_all_button;
      Button showAllButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllButton == null) {
        break missingId;
      }

      id = R.id.substances_view;
      ViewPager2 substancesView = ViewBindings.findChildViewById(rootView, id);
      if (substancesView == null) {
        break missingId;
      }

      // The empty-search entry goes in as the nested binding, not as the View found above. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, binding_emptySearchLayout,
          nestedFrameLayout, recentlySearchedLayout, recentlySearchedView, scrollView,
          searchLayout, searchProductsLayout, searchProductsView, searchProgressView,
          searchSuggestionsView, searchToolBar, showAllButton, substancesView);
    }
    // The message names whichever id was assigned last before the break, for example
    // search_tool_bar if only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
