/*
 * Binds the created-order screen layout to typed references. inflate builds
 * R.layout.fragment_created_order and passes its root to bind. bind finds five views by id in
 * field order, turns the two included sections into their own binding objects, and stores
 * everything in final fields through the private constructor. The first id that cannot be found
 * ends binding with an exception naming it, so an instance exists only with every field set.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentCreatedOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PolzaToolbar createOrderToolbar;

  @NonNull
  public final LinearLayout nestedLayout;

  @NonNull
  public final LayoutOrderCreatedBinding orderCreatedLayout;

  @NonNull
  public final RecyclerView orderItemsView;

  @NonNull
  public final LayoutCreatedOrderSummaryBinding summaryLayout;

  private FragmentCreatedOrderBinding(@NonNull FrameLayout rootView,
      @NonNull PolzaToolbar createOrderToolbar, @NonNull LinearLayout nestedLayout,
      @NonNull LayoutOrderCreatedBinding orderCreatedLayout,
      @NonNull RecyclerView orderItemsView,
      @NonNull LayoutCreatedOrderSummaryBinding summaryLayout) {
    this.rootView = rootView;
    this.createOrderToolbar = createOrderToolbar;
    this.nestedLayout = nestedLayout;
    this.orderCreatedLayout = orderCreatedLayout;
    this.orderItemsView = orderItemsView;
    this.summaryLayout = summaryLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that was given to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static FragmentCreatedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params for the root; the explicit addView below does the
    // attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_created_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view leaves the root already added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentCreatedOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.createOrderToolbar;
      PolzaToolbar createOrderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createOrderToolbar == null) {
        break missingId;
      }

      id = R.id.nestedLayout;
      LinearLayout nestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.orderCreatedLayout;
      // Found as a plain View and then passed to LayoutOrderCreatedBinding.bind. That call runs
      // before orderItemsView and summaryLayout are checked, so it can run even when binding later
      // fails.
      View orderCreatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderCreatedLayout == null) {
        break missingId;
      }
      LayoutOrderCreatedBinding binding_orderCreatedLayout = LayoutOrderCreatedBinding.bind(orderCreatedLayout);

      id = R.id.orderItemsView;
      RecyclerView orderItemsView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsView == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      View summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }
      // The field stores this nested binding rather than the included view itself; getRoot on the
      // outer binding is unaffected by it.
      LayoutCreatedOrderSummaryBinding binding_summaryLayout = LayoutCreatedOrderSummaryBinding.bind(summaryLayout);

      // The cast requires the layout root to be a FrameLayout; any other root throws
      // ClassCastException at this point instead of producing the missing-view report.
      return new FragmentCreatedOrderBinding((FrameLayout) rootView, createOrderToolbar,
          nestedLayout, binding_orderCreatedLayout, orderItemsView, binding_summaryLayout);
    }
    // Only the first missing id is named. With nestedLayout and orderItemsView both absent, the
    // message ends in ":id/nestedLayout", in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
