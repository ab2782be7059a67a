/*
 * Binds the fragment_category layout, rooted at a CoordinatorLayout, to typed fields covering its
 * app bar, toolbars, chip groups, text counters, product list and skeleton. Two fields are binding
 * holders for included layouts rather than views. For each of them, bind finds the included root
 * by id and hands it to that layout's own bind, so the whole tree is resolved in one pass. Lookups
 * run in a fixed order, and the first id not found is reported in a NullPointerException; no
 * partly filled holder is ever returned.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentCategoryBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * Holder for the included bottom-sheet layout, not a view; the views inside it are reached
   * through its own fields.
   */
  public final BottomSheetCatalogBinding bottomSheetCatalog;

  /**
   * Holder for the included catalog list layout, built from the view found under
   * catalog_list_layout.
   */
  public final LayoutCatalogListBinding catalogListLayout;

  public final ChipGroup categoryChipGroup;

  public final HorizontalScrollView categoryScrollView;

  public final PolzaToolbar categoryToolbar;

  public final LinearLayout collapsingToolbarContent;

  /**
   * A second toolbar alongside categoryToolbar; bind requires both.
   */
  public final MaterialToolbar fakeToolbar;

  public final ChipGroup filtersChipGroup;

  public final TextView filtersCountTextView;

  public final LinearLayout filtersLayout;

  public final RecyclerView productListView;

  public final TextView productsCountTextView;

  public final ShimmerFrameLayout skeletonLayout;

  public final TextView sortTextView;

  public final TextView titleView;

  private FragmentCategoryBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, BottomSheetCatalogBinding bottomSheetCatalog,
      LayoutCatalogListBinding catalogListLayout,
      ChipGroup categoryChipGroup, HorizontalScrollView categoryScrollView,
      PolzaToolbar categoryToolbar, LinearLayout collapsingToolbarContent,
      MaterialToolbar fakeToolbar, ChipGroup filtersChipGroup,
      TextView filtersCountTextView, LinearLayout filtersLayout,
      RecyclerView productListView, TextView productsCountTextView,
      ShimmerFrameLayout skeletonLayout, TextView sortTextView,
      TextView titleView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetCatalog = bottomSheetCatalog;
    this.catalogListLayout = catalogListLayout;
    this.categoryChipGroup = categoryChipGroup;
    this.categoryScrollView = categoryScrollView;
    this.categoryToolbar = categoryToolbar;
    this.collapsingToolbarContent = collapsingToolbarContent;
    this.fakeToolbar = fakeToolbar;
    this.filtersChipGroup = filtersChipGroup;
    this.filtersCountTextView = filtersCountTextView;
    this.filtersLayout = filtersLayout;
    this.productListView = productListView;
    this.productsCountTextView = productsCountTextView;
    this.skeletonLayout = skeletonLayout;
    this.sortTextView = sortTextView;
    this.titleView = titleView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, the root is added to
    // parent by hand after inflation.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCategoryBinding bind(View rootView) {
    // Tracks the id most recently looked up, so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetCatalog;
      // Kept as a plain View because it only serves as the root handed to the included layout's
      // bind.
      View bottomSheetCatalog = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCatalog == null) {
        break missingId;
      }
      // The nested holder is built as soon as its root is found, so any exception from that bind
      // is raised before the later ids are checked.
      BottomSheetCatalogBinding binding_bottomSheetCatalog = BottomSheetCatalogBinding.bind(bottomSheetCatalog);

      // Resource ids here mix camelCase and snake_case while every field is camelCase, so the id
      // to look for in the XML is the one assigned here, not the field name.
      id = R.id.catalog_list_layout;
      View catalogListLayout = ViewBindings.findChildViewById(rootView, id);
      if (catalogListLayout == null) {
        break missingId;
      }
      // Same pattern as the bottom sheet: the included root found under catalog_list_layout is
      // wrapped by its own holder.
      LayoutCatalogListBinding binding_catalogListLayout = LayoutCatalogListBinding.bind(catalogListLayout);

      id = R.id.categoryChipGroup;
      ChipGroup categoryChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (categoryChipGroup == null) {
        break missingId;
      }

      id = R.id.category_scroll_view;
      HorizontalScrollView categoryScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (categoryScrollView == null) {
        break missingId;
      }

      id = R.id.category_toolbar;
      PolzaToolbar categoryToolbar = (PolzaToolbar) ViewBindings.findChildViewById(rootView, id);
      if (categoryToolbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarContent;
      LinearLayout collapsingToolbarContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarContent == null) {
        break missingId;
      }

      id = R.id.fakeToolbar;
      MaterialToolbar fakeToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (fakeToolbar == null) {
        break missingId;
      }

      id = R.id.filtersChipGroup;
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

      id = R.id.productListView;
      RecyclerView productListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productListView == null) {
        break missingId;
      }

      id = R.id.productsCountTextView;
      TextView productsCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productsCountTextView == null) {
        break missingId;
      }

      id = R.id.skeleton_layout;
      ShimmerFrameLayout skeletonLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.sortTextView;
      TextView sortTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sortTextView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The sixteen looked-up values are all non-null at this point; the cast requires the layout
      // root to be a CoordinatorLayout.
      return new FragmentCategoryBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_bottomSheetCatalog, binding_catalogListLayout, categoryChipGroup,
          categoryScrollView, categoryToolbar, collapsingToolbarContent, fakeToolbar,
          filtersChipGroup, filtersCountTextView, filtersLayout, productListView,
          productsCountTextView, skeletonLayout, sortTextView, titleView);
    }
    // Example: if every lookup through filters_layout succeeds but productListView is absent, id
    // is R.id.productListView and the message carries its package-qualified resource name rather
    // than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
