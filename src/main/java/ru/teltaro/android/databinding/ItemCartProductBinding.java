/*
 * Gives typed access to the item_cart_product layout: a ConstraintLayout root with text, image and
 * layout children plus a Barrier. inflate builds the tree and passes it to bind. bind looks up
 * seventeen child ids in field order and throws naming the first one missing. The root itself is
 * reused as itemProductLayout rather than looked up. Every reference is fixed at construction and
 * lives as long as the binding.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemCartProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView analogsView;

  /**
   * A ConstraintLayout helper that positions other children; bind still requires it, so a layout
   * without it cannot be bound.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A ConstraintLayout nested inside the root, distinct from itemProductLayout, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout cartActionLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView; assigned by cast in bind, with no lookup of its own.
   */
  @NonNull
  public final ConstraintLayout itemProductLayout;

  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView notAvailableView;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final TextView pointView;

  @NonNull
  public final TextView prescriptionView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView regularPriceView;

  @NonNull
  public final ImageView removeImageView;

  /**
   * Many parameters share the TextView or ImageView type, so a reordered argument still compiles
   * but wires the wrong view. The call in bind must match this order exactly.
   */
  private ItemCartProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView analogsView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout cartActionLayout, @NonNull TextView countView,
      @NonNull TextView discountView, @NonNull TextView errorView,
      @NonNull ImageView favoriteImageView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout itemProductLayout, @NonNull ImageView minusImageView,
      @NonNull TextView nameView, @NonNull TextView notAvailableView,
      @NonNull ImageView plusImageView, @NonNull TextView pointView,
      @NonNull TextView prescriptionView, @NonNull TextView priceView,
      @NonNull TextView regularPriceView, @NonNull ImageView removeImageView) {
    this.rootView = rootView;
    this.analogsView = analogsView;
    this.barrier = barrier;
    this.cartActionLayout = cartActionLayout;
    this.countView = countView;
    this.discountView = discountView;
    this.errorView = errorView;
    this.favoriteImageView = favoriteImageView;
    this.imageView = imageView;
    this.itemProductLayout = itemProductLayout;
    this.minusImageView = minusImageView;
    this.nameView = nameView;
    this.notAvailableView = notAvailableView;
    this.plusImageView = plusImageView;
    this.pointView = pointView;
    this.prescriptionView = prescriptionView;
    this.priceView = priceView;
    this.regularPriceView = regularPriceView;
    this.removeImageView = removeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only resolves layout params, and the view is added to
    // parent below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each of the seventeen lookups, so a break reports exactly the failing one.
    // If only removeImageView is absent, the sixteen earlier lookups succeed and the message names
    // removeImageView.
    missingId: {
      id = R.id.analogs_view;
      TextView analogsView = ViewBindings.findChildViewById(rootView, id);
      if (analogsView == null) {
        break missingId;
      }

      // Being a Barrier does not exempt it from lookup; a null here aborts the bind like any
      // missing view.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cart_action_layout;
      ConstraintLayout cartActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartActionLayout == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.discount_view;
      TextView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The lookup is scoped to rootView, so ids such as favoriteImageView, imageView and nameView
      // resolve only within this item's tree.
      id = R.id.favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast sits between lookups but does not change id. A failure right after it still
      // reports minusImageView, the next id set. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout itemProductLayout = (ConstraintLayout) rootView;

      id = R.id.minusImageView;
      ImageView minusImageView = ViewBindings.findChildViewById(rootView, id);
      if (minusImageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.not_available_view;
      TextView notAvailableView = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableView == null) {
        break missingId;
      }

      id = R.id.plusImageView;
      ImageView plusImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusImageView == null) {
        break missingId;
      }

      id = R.id.point_view;
      TextView pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.prescription_view;
      TextView prescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.regular_price_view;
      TextView regularPriceView = ViewBindings.findChildViewById(rootView, id);
      if (regularPriceView == null) {
        break missingId;
      }

      id = R.id.removeImageView;
      ImageView removeImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeImageView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object already held as
      // itemProductLayout.
      return new ItemCartProductBinding((ConstraintLayout) rootView, analogsView, barrier,
          cartActionLayout, countView, discountView, errorView, favoriteImageView, imageView,
          itemProductLayout, minusImageView, nameView, notAvailableView, plusImageView, pointView,
          prescriptionView, priceView, regularPriceView, removeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name resolved from id is put in the NullPointerException message so the missing
    // layout id is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
