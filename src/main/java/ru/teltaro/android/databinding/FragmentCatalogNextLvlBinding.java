/*
 * Binds the views of the fragment_catalog_next_lvl layout, whose root is a FrameLayout, to typed
 * final fields so callers avoid repeated lookups. Both inflate overloads end in bind, which looks
 * up six required descendants by id in a fixed order. It either builds the holder or throws,
 * naming the first id it could not find. The fields never change after construction, so a holder
 * stays tied to the one view tree it was bound from.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentCatalogNextLvlBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  private final FrameLayout rootView;

  public final MaterialButton allProductsButton;

  public final PolzaToolbar catalogNextLvlToolBar;

  public final RecyclerView categoriesView;

  public final NestedScrollView mainContentLayout;

  public final FrameLayout nestedFrameLayout;

  public final ShimmerFrameLayout skeletonLayout;

  private FragmentCatalogNextLvlBinding(FrameLayout rootView,
      MaterialButton allProductsButton, PolzaToolbar catalogNextLvlToolBar,
      RecyclerView categoriesView, NestedScrollView mainContentLayout,
      FrameLayout nestedFrameLayout, ShimmerFrameLayout skeletonLayout) {
    this.rootView = rootView;
    this.allProductsButton = allProductsButton;
    this.catalogNextLvlToolBar = catalogNextLvlToolBar;
    this.categoriesView = categoriesView;
    this.mainContentLayout = mainContentLayout;
    this.nestedFrameLayout = nestedFrameLayout;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * for any container.
   */
  public static FragmentCatalogNextLvlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCatalogNextLvlBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; passing
    // parent still gives the root layout params that match that parent.
    View root = inflater.inflate(R.layout.fragment_catalog_next_lvl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCatalogNextLvlBinding bind(View rootView) {
    // Holds the id being looked up; when a lookup fails, the labeled block is left and this value
    // names the missing view in the exception.
    int id;
    // Each lookup that returns null breaks out of this block and skips the constructor; reaching
    // the return means all six views were found.
    missingId: {
      id = R.id.all_products_button;
      MaterialButton allProductsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (allProductsButton == null) {
        break missingId;
      }

      id = R.id.catalog_next_lvl_tool_bar;
      PolzaToolbar catalogNextLvlToolBar = (PolzaToolbar) ViewBindings.findChildViewById(rootView, id);
      if (catalogNextLvlToolBar == null) {
        break missingId;
      }

      id = R.id.categories_view;
      RecyclerView categoriesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesView == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      NestedScrollView mainContentLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.nested_frame_layout;
      FrameLayout nestedFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nestedFrameLayout == null) {
        break missingId;
      }

      id = R.id.skeleton_layout;
      ShimmerFrameLayout skeletonLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a root of another type raises
      // ClassCastException here.
      return new FragmentCatalogNextLvlBinding((FrameLayout) rootView, allProductsButton,
          catalogNextLvlToolBar, categoriesView, mainContentLayout, nestedFrameLayout,
          skeletonLayout);
    }
    // Example: if the button and toolbar are found but categories_view is not, id still holds
    // R.id.categories_view, and the message ends with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
