/*
 * Binds the create-order screen layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_create_order and passes its root to bind. bind looks up eleven views by id in
 * field order, wraps the two included sections in their own binding objects, and hands everything
 * to the private constructor, which stores it in final fields. A missing id ends binding with an
 * exception that names it, so a returned instance has every field set.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

/**
 * Only bind creates instances, because the constructor is private, so each field has already
 * passed a null check when it is stored.
 */
public final class FragmentCreateOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomCreateOrderContainer;

  @NonNull
  public final RelativeLayout bottomCreateOrderLayout;

  @NonNull
  public final TextView bottomCreateOrderView;

  @NonNull
  public final TextView bottomTotalPriceView;

  @NonNull
  public final PolzaToolbar createOrderToolbar;

  @NonNull
  public final FrameLayout loadingFrameLayout;

  @NonNull
  public final NestedScrollView mainContentScrollView;

  @NonNull
  public final LinearLayout nestedLayout;

  @NonNull
  public final RecyclerView orderItemsView;

  @NonNull
  public final LayoutOrderOutletBinding outletLayout;

  @NonNull
  public final LayoutCartSummaryBinding summaryLayout;

  /**
   * Parameters follow the same name-sorted order as the fields and as the argument list in bind.
   * Several neighbours share a type, such as the two TextViews, so swapped arguments would still
   * compile; keep the three lists aligned.
   */
  private FragmentCreateOrderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomCreateOrderContainer, @NonNull RelativeLayout bottomCreateOrderLayout,
      @NonNull TextView bottomCreateOrderView, @NonNull TextView bottomTotalPriceView,
      @NonNull PolzaToolbar createOrderToolbar, @NonNull FrameLayout loadingFrameLayout,
      @NonNull NestedScrollView mainContentScrollView, @NonNull LinearLayout nestedLayout,
      @NonNull RecyclerView orderItemsView, @NonNull LayoutOrderOutletBinding outletLayout,
      @NonNull LayoutCartSummaryBinding summaryLayout) {
    this.rootView = rootView;
    this.bottomCreateOrderContainer = bottomCreateOrderContainer;
    this.bottomCreateOrderLayout = bottomCreateOrderLayout;
    this.bottomCreateOrderView = bottomCreateOrderView;
    this.bottomTotalPriceView = bottomTotalPriceView;
    this.createOrderToolbar = createOrderToolbar;
    this.loadingFrameLayout = loadingFrameLayout;
    this.mainContentScrollView = mainContentScrollView;
    this.nestedLayout = nestedLayout;
    this.orderItemsView = orderItemsView;
    this.outletLayout = outletLayout;
    this.summaryLayout = summaryLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to FrameLayout; after inflate,
    // that is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the root element, and the
    // returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params for
    // the root, and addView below does any attaching, so the value passed to bind is the inflated
    // root rather than parent.
    View root = inflater.inflate(R.layout.fragment_create_order, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Lookups stop at the first null. For example, with both nestedLayout and orderItemsView absent,
   * only nestedLayout is reported. rootView must be a FrameLayout because the constructor call
   * casts it.
   */
  @NonNull
  public static FragmentCreateOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.bottomCreateOrderContainer;
      FrameLayout bottomCreateOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomCreateOrderContainer == null) {
        break missingId;
      }

      id = R.id.bottomCreateOrderLayout;
      RelativeLayout bottomCreateOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCreateOrderLayout == null) {
        break missingId;
      }

      id = R.id.bottomCreateOrderView;
      TextView bottomCreateOrderView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCreateOrderView == null) {
        break missingId;
      }

      id = R.id.bottomTotalPriceView;
      TextView bottomTotalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTotalPriceView == null) {
        break missingId;
      }

      id = R.id.createOrderToolbar;
      PolzaToolbar createOrderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createOrderToolbar == null) {
        break missingId;
      }

      id = R.id.loadingFrameLayout;
      FrameLayout loadingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrameLayout == null) {
        break missingId;
      }

      id = R.id.mainContentScrollView;
      NestedScrollView mainContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentScrollView == null) {
        break missingId;
      }

      id = R.id.nestedLayout;
      LinearLayout nestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.orderItemsView;
      RecyclerView orderItemsView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsView == null) {
        break missingId;
      }

      id = R.id.outletLayout;
      // Fetched as a plain View and then passed to LayoutOrderOutletBinding.bind; the field stores
      // the result of that call, not this view.
      View outletLayout = ViewBindings.findChildViewById(rootView, id);
      if (outletLayout == null) {
        break missingId;
      }
      // This nested bind runs before summaryLayout is checked, so it can run even when binding
      // fails afterwards, and anything it throws propagates out of this method unchanged.
      LayoutOrderOutletBinding binding_outletLayout = LayoutOrderOutletBinding.bind(outletLayout);

      id = R.id.summaryLayout;
      View summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }
      LayoutCartSummaryBinding binding_summaryLayout = LayoutCartSummaryBinding.bind(summaryLayout);

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentCreateOrderBinding((FrameLayout) rootView, bottomCreateOrderContainer,
          bottomCreateOrderLayout, bottomCreateOrderView, bottomTotalPriceView, createOrderToolbar,
          loadingFrameLayout, mainContentScrollView, nestedLayout, orderItemsView,
          binding_outletLayout, binding_summaryLayout);
    }
    // getResourceName returns the full package:type/entry name, so a missing orderItemsView
    // produces a message ending in ":id/orderItemsView".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
