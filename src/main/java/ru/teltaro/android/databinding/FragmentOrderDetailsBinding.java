/*
 * Gives typed access to the fragment_order_details layout. Its ConstraintLayout root holds a
 * toolbar, a progress bar, a scroll container with an inner LinearLayout, an item RecyclerView, a
 * divider and two included sub-layouts. The header and footer are exposed as their own binding
 * objects, built by calling those classes' bind on the view found under each id. inflate creates
 * the tree and hands the root to bind, which resolves all children before constructing the object.
 * One field, productItemNestedScrollView, is the root view itself rather than a child.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout nestedLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Callers reach the footer's inner views through this nested binding; its root is the view found
   * under R.id.orderDetailsFooter.
   */
  @NonNull
  public final LayoutOrderDetailsFooterBinding orderDetailsFooter;

  @NonNull
  public final LayoutOrderDetailsHeaderBinding orderDetailsHeader;

  @NonNull
  public final ProgressBar orderDetailsProgress;

  @NonNull
  public final PolzaToolbar orderDetailsToolbar;

  @NonNull
  public final RecyclerView orderItemsView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field return the same view.
   */
  @NonNull
  public final ConstraintLayout productItemNestedScrollView;

  private FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull LinearLayout nestedLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutOrderDetailsFooterBinding orderDetailsFooter,
      @NonNull LayoutOrderDetailsHeaderBinding orderDetailsHeader,
      @NonNull ProgressBar orderDetailsProgress, @NonNull PolzaToolbar orderDetailsToolbar,
      @NonNull RecyclerView orderItemsView, @NonNull ConstraintLayout productItemNestedScrollView) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.nestedLayout = nestedLayout;
    this.nestedScrollView = nestedScrollView;
    this.orderDetailsFooter = orderDetailsFooter;
    this.orderDetailsHeader = orderDetailsHeader;
    this.orderDetailsProgress = orderDetailsProgress;
    this.orderDetailsToolbar = orderDetailsToolbar;
    this.orderItemsView = orderItemsView;
    this.productItemNestedScrollView = productItemNestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; when attachToParent
    // is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.nestedLayout;
      LinearLayout nestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.orderDetailsFooter;
      // Found first as a plain View so that a missing footer is caught by the null check and
      // reported by this id; only then is the view passed on to the footer binding.
      View orderDetailsFooter = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFooter == null) {
        break missingId;
      }
      // The footer is bound before the header is looked up, so any exception thrown by the
      // footer's bind propagates at once and the remaining children are never checked.
      LayoutOrderDetailsFooterBinding binding_orderDetailsFooter = LayoutOrderDetailsFooterBinding.bind(orderDetailsFooter);

      id = R.id.orderDetailsHeader;
      View orderDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsHeader == null) {
        break missingId;
      }
      // Same pattern as the footer: look up, null-check, then wrap the found view in its own
      // binding.
      LayoutOrderDetailsHeaderBinding binding_orderDetailsHeader = LayoutOrderDetailsHeaderBinding.bind(orderDetailsHeader);

      id = R.id.orderDetailsProgress;
      ProgressBar orderDetailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsProgress == null) {
        break missingId;
      }

      id = R.id.orderDetailsToolbar;
      PolzaToolbar orderDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.orderItemsView;
      RecyclerView orderItemsView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsView == null) {
        break missingId;
      }

      // The root view itself carries this id.
      ConstraintLayout productItemNestedScrollView = (ConstraintLayout) rootView;

      // rootView is cast again for the first argument. A root of another type has already thrown
      // ClassCastException at the assignment above, so both arguments are the same
      // ConstraintLayout.
      return new FragmentOrderDetailsBinding((ConstraintLayout) rootView, dividerBottom,
          nestedLayout, nestedScrollView, binding_orderDetailsFooter, binding_orderDetailsHeader,
          orderDetailsProgress, orderDetailsToolbar, orderItemsView, productItemNestedScrollView);
    }
    // Reached only through a break; id names the first child found missing in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
