/*
 * Binds item_order, a LinearLayout card with five TextViews for delivery, order number, outlet,
 * payment and status, plus a RecyclerView. inflate turns the layout into views and passes the root
 * to bind. bind checks the six IDs one by one and builds the binding only if each is present. This
 * class sets nothing on the views it finds, including the RecyclerView, so any adapter or content
 * is left to the caller.
 */
package ru.teltaro.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.teltaro.android.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryTitleView;

  @NonNull
  public final TextView orderNumberView;

  @NonNull
  public final RecyclerView orderProductsListView;

  @NonNull
  public final TextView outletView;

  @NonNull
  public final TextView paidView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from that
    // parent. With the one-argument overload, parent is null and no such parameters are resolved.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.deliveryTitleView;
      TextView deliveryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleView == null) {
        break missingId;
      }

      id = R.id.orderNumberView;
      TextView orderNumberView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberView == null) {
        break missingId;
      }

      // Resolved like the text views. A view with this ID that is not a RecyclerView raises
      // ClassCastException instead of breaking out.
      id = R.id.orderProductsListView;
      RecyclerView orderProductsListView = ViewBindings.findChildViewById(rootView, id);
      if (orderProductsListView == null) {
        break missingId;
      }

      id = R.id.outletView;
      TextView outletView = ViewBindings.findChildViewById(rootView, id);
      if (outletView == null) {
        break missingId;
      }

      id = R.id.paidView;
      TextView paidView = ViewBindings.findChildViewById(rootView, id);
      if (paidView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ItemOrderBinding((LinearLayout) rootView, deliveryTitleView, orderNumberView,
          orderProductsListView, outletView, paidView, statusView);
    }
    // For example, if deliveryTitleView and orderNumberView exist but orderProductsListView does
    // not, id was set to R.id.orderProductsListView just before the failed lookup, so the message
    // names that list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView deliveryTitleView,
      @NonNull TextView orderNumberView, @NonNull RecyclerView orderProductsListView,
      @NonNull TextView outletView, @NonNull TextView paidView, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.deliveryTitleView = deliveryTitleView;
    this.orderNumberView = orderNumberView;
    this.orderProductsListView = orderProductsListView;
    this.outletView = outletView;
    this.paidView = paidView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
