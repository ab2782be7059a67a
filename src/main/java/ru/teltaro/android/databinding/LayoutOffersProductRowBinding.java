/*
 * Binds the views of one offers product row, so code filling a row can set its texts and image
 * through typed fields. inflate creates the row and hands it to bind, which resolves each child by
 * id and throws with the name of the first missing id. Otherwise bind builds an instance whose
 * fields are all non-null. The row root must be a ConstraintLayout; it is stored both as rootView
 * and as offersProductRowLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutOffersProductRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availabilityView;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ConstraintLayout offersProductRowLayout;

  @NonNull
  public final TextView prescriptionView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView regularPriceView;

  /**
   * The argument order must match the call in bind; five parameters are TextView, so swapping two
   * would compile yet bind the wrong views.
   */
  private LayoutOffersProductRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availabilityView, @NonNull TextView discountView,
      @NonNull ImageView imageView, @NonNull TextView nameView,
      @NonNull ConstraintLayout offersProductRowLayout, @NonNull TextView prescriptionView,
      @NonNull TextView priceView, @NonNull TextView regularPriceView) {
    this.rootView = rootView;
    this.availabilityView = availabilityView;
    this.discountView = discountView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.offersProductRowLayout = offersProductRowLayout;
    this.prescriptionView = prescriptionView;
    this.priceView = priceView;
    this.regularPriceView = regularPriceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOffersProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffersProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row root itself; a given parent only supplies
    // layout params, and attaching is done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_offers_product_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOffersProductRowBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Checks run in field-name order, so with discountView and priceView both absent the error
      // names discountView.
      id = R.id.availabilityView;
      TextView availabilityView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityView == null) {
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

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root comes from a cast, not a lookup, and leaves id unchanged; a root of another type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout offersProductRowLayout = (ConstraintLayout) rootView;

      id = R.id.prescriptionView;
      TextView prescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.regularPriceView;
      TextView regularPriceView = ViewBindings.findChildViewById(rootView, id);
      if (regularPriceView == null) {
        break missingId;
      }

      // Passing rootView twice makes getRoot and offersProductRowLayout return the same view.
      return new LayoutOffersProductRowBinding((ConstraintLayout) rootView, availabilityView,
          discountView, imageView, nameView, offersProductRowLayout, prescriptionView, priceView,
          regularPriceView);
    }
    // Produces a message ending in the full resource name, for example
    // "ru.teltaro.android:id/priceView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
