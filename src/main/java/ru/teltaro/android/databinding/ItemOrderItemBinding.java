/*
 * Holds typed references to the views of the item_order_item layout, so callers can reach them
 * without their own id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds each required child by id and passes them all to the private constructor.
 * Callers that already have an inflated root can call bind directly. Every reference is final, so
 * one instance keeps pointing at the view tree it was bound to.
 */
package ru.teltaro.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as the root returned by getRoot, because bind assigns the root view itself here
   * rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemProductLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView prescriptionView;

  @NonNull
  public final Barrier priceBottomBarrier;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView regularPriceView;

  /**
   * Only bind calls this, after every reference has been checked to be non-null.
   */
  private ItemOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull View delimiterView,
      @NonNull TextView discountView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout itemProductLayout, @NonNull TextView nameView,
      @NonNull TextView prescriptionView, @NonNull Barrier priceBottomBarrier,
      @NonNull TextView priceView, @NonNull TextView quantityView,
      @NonNull TextView regularPriceView) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.discountView = discountView;
    this.imageView = imageView;
    this.itemProductLayout = itemProductLayout;
    this.nameView = nameView;
    this.prescriptionView = prescriptionView;
    this.priceBottomBarrier = priceBottomBarrier;
    this.priceView = priceView;
    this.quantityView = quantityView;
    this.regularPriceView = regularPriceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params built from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps it from attaching. Attachment is then done below only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Children are checked in this fixed order, so when several are missing the exception names
      // only the first. For example, with both delimiterView and nameView absent, only
      // delimiterView is reported.
      id = R.id.delimiterView;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.discountView;
      TextView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself fills this slot. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, and it is reached only after the three lookups above succeed.
      ConstraintLayout itemProductLayout = (ConstraintLayout) rootView;

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.prescriptionView;
      TextView prescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionView == null) {
        break missingId;
      }

      id = R.id.priceBottomBarrier;
      Barrier priceBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBottomBarrier == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.quantityView;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.regularPriceView;
      TextView regularPriceView = ViewBindings.findChildViewById(rootView, id);
      if (regularPriceView == null) {
        break missingId;
      }

      return new ItemOrderItemBinding((ConstraintLayout) rootView, delimiterView, discountView,
          imageView, itemProductLayout, nameView, prescriptionView, priceBottomBarrier, priceView,
          quantityView, regularPriceView);
    }
    // Turns the numeric id left in id into its full resource name, so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
