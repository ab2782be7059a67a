/*
 * Binds the fragment_product_list layout, rooted in a CoordinatorLayout, to typed fields for its
 * app bar, filter chip group, filter count text, filter row, toolbar, list, shimmer container and
 * sort text. Both inflate overloads inflate the layout and hand the root to bind, which also
 * accepts a root inflated elsewhere. bind resolves eight IDs in a fixed order and either returns a
 * fully populated binding or throws, naming the first ID it could not find.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentProductListBinding implements ViewBinding {
  /**
   * Returned by getRoot; held as CoordinatorLayout because bind casts the root to that type after
   * every child lookup succeeds.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ChipGroup filtersChipGroup;

  public final TextView filtersCountTextView;

  public final LinearLayout filtersLayout;

  public final PolzaToolbar productListToolbar;

  public final RecyclerView productListView;

  public final ShimmerFrameLayout skeletonLayout;

  public final TextView sortTextView;

  /**
   * Private so that bind, which checks each view first, is the only way to get an instance.
   */
  private FragmentProductListBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, ChipGroup filtersChipGroup,
      TextView filtersCountTextView, LinearLayout filtersLayout,
      PolzaToolbar productListToolbar, RecyclerView productListView,
      ShimmerFrameLayout skeletonLayout, TextView sortTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.filtersChipGroup = filtersChipGroup;
    this.filtersCountTextView = filtersCountTextView;
    this.filtersLayout = filtersLayout;
    this.productListToolbar = productListToolbar;
    this.productListView = productListView;
    this.skeletonLayout = skeletonLayout;
    this.sortTextView = sortTextView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no container supplies layout parameters for the
   * root.
   */
  public static FragmentProductListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProductListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for the root's layout
    // parameters; the conditional addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductListBinding bind(View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are absent: with both filters_layout
    // and sort_text_view gone, the block breaks at filters_layout and only that name reaches the
    // message.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.filters_chip_group;
      ChipGroup filtersChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (filtersChipGroup == null) {
        break missingId;
      }

      id = R.id.filters_count_text_view;
      TextView filtersCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filtersCountTextView == null) {
        break missingId;
      }

      id = R.id.filters_layout;
      LinearLayout filtersLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.id.product_list_toolbar;
      PolzaToolbar productListToolbar = (PolzaToolbar) ViewBindings.findChildViewById(rootView, id);
      if (productListToolbar == null) {
        break missingId;
      }

      id = R.id.product_list_view;
      RecyclerView productListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productListView == null) {
        break missingId;
      }

      id = R.id.skeleton_layout;
      // The cast is checked against the concrete class; a view with this ID of an incompatible
      // type ends bind with ClassCastException instead of the missing-ID message.
      ShimmerFrameLayout skeletonLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.sort_text_view;
      TextView sortTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortTextView == null) {
        break missingId;
      }

      return new FragmentProductListBinding((CoordinatorLayout) rootView, appBarLayout,
          filtersChipGroup, filtersCountTextView, filtersLayout, productListToolbar,
          productListView, skeletonLayout, sortTextView);
    }
    // id still holds the ID whose lookup returned null, since each step assigned it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
