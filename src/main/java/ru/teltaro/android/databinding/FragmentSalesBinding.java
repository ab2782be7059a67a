/*
 * Binds the fragment_sales layout: a CoordinatorLayout root holding an app bar, a chip group, a
 * toolbar, a RecyclerView and a shimmer layout. Every inflate path ends in bind. It finds the five
 * required views in order and either builds the binding or throws an exception naming the first
 * missing id.
 */
package ru.teltaro.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentSalesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipGroup salesTagsChipGroup;

  @NonNull
  public final PolzaToolbar salesToolBar;

  @NonNull
  public final RecyclerView salesView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentSalesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ChipGroup salesTagsChipGroup,
      @NonNull PolzaToolbar salesToolBar, @NonNull RecyclerView salesView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.salesTagsChipGroup = salesTagsChipGroup;
    this.salesToolBar = salesToolBar;
    this.salesView = salesView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and the attach happens afterwards, so bind gets the inflated
    // CoordinatorLayout rather than the parent. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are set before each lookup, so after a break the variable still holds the id that
    // failed. For example, if the chip group is absent, the message names sales_tags_chip_group
    // and the toolbar, list and shimmer lookups never run.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.sales_tags_chip_group;
      ChipGroup salesTagsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (salesTagsChipGroup == null) {
        break missingId;
      }

      id = R.id.sales_tool_bar;
      PolzaToolbar salesToolBar = ViewBindings.findChildViewById(rootView, id);
      if (salesToolBar == null) {
        break missingId;
      }

      id = R.id.sales_view;
      RecyclerView salesView = ViewBindings.findChildViewById(rootView, id);
      if (salesView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The cast happens only after all five children were found, so a wrong root type is reported
      // only for a layout whose children are complete.
      return new FragmentSalesBinding((CoordinatorLayout) rootView, appBarLayout,
          salesTagsChipGroup, salesToolBar, salesView, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
