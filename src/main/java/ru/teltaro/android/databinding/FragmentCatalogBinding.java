/*
 * Holds typed references to the catalog screen's views, rooted at a SwipeRefreshLayout. inflate
 * builds R.layout.fragment_catalog and passes the tree to bind. bind finds six required children
 * in order, wraps the included additional-items sub-layout in its own binding, and reuses the root
 * as swipeRefreshLayout. The first missing id ends binding with an exception naming it.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * This is the binding of an included sub-layout, not a View, and its own child views are reached
   * through it.
   */
  @NonNull
  public final LayoutCatalogAdditionalItemsBinding additionalItemsLayout;

  @NonNull
  public final PolzaToolbar catalogToolbar;

  @NonNull
  public final RecyclerView categoriesView;

  @NonNull
  public final NestedScrollView mainContentLayout;

  @NonNull
  public final FrameLayout nestedFrameLayout;

  @NonNull
  public final ShimmerFrameLayout skeletonLayout;

  /**
   * The same object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCatalogBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutCatalogAdditionalItemsBinding additionalItemsLayout,
      @NonNull PolzaToolbar catalogToolbar, @NonNull RecyclerView categoriesView,
      @NonNull NestedScrollView mainContentLayout, @NonNull FrameLayout nestedFrameLayout,
      @NonNull ShimmerFrameLayout skeletonLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.additionalItemsLayout = additionalItemsLayout;
    this.catalogToolbar = catalogToolbar;
    this.categoriesView = categoriesView;
    this.mainContentLayout = mainContentLayout;
    this.nestedFrameLayout = nestedFrameLayout;
    this.skeletonLayout = skeletonLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have no container params to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and attaching is always left off here, so a null
    // parent with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.additionalItemsLayout;
      View additionalItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalItemsLayout == null) {
        break missingId;
      }
      // Built as soon as its view is found, before the remaining ids are checked; a later missing
      // id discards it along with the rest.
      LayoutCatalogAdditionalItemsBinding binding_additionalItemsLayout = LayoutCatalogAdditionalItemsBinding.bind(additionalItemsLayout);

      id = R.id.catalogToolbar;
      PolzaToolbar catalogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (catalogToolbar == null) {
        break missingId;
      }

      id = R.id.categoriesView;
      RecyclerView categoriesView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesView == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      // Cast to NestedScrollView at this assignment, so a view of another class under this id
      // throws ClassCastException rather than taking the break.
      NestedScrollView mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.nestedFrameLayout;
      FrameLayout nestedFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedFrameLayout == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      ShimmerFrameLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById searches only below it; a root that is
      // not a SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentCatalogBinding((SwipeRefreshLayout) rootView,
          binding_additionalItemsLayout, catalogToolbar, categoriesView, mainContentLayout,
          nestedFrameLayout, skeletonLayout, swipeRefreshLayout);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into the
    // full package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
