/*
 * Gives typed access to the four TextViews of the item_product_variation layout, which sit under a
 * ConstraintLayout root. inflate builds the view tree from the resource and hands its root to
 * bind. bind finds each text view by id in order and either constructs the binding or throws,
 * naming the first id it could not find.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemProductVariationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView dosageTextView;

  public final TextView variantDiscountTextView;

  public final TextView variantNameTextView;

  public final TextView variantPriceTextView;

  private ItemProductVariationBinding(ConstraintLayout rootView,
      TextView dosageTextView, TextView variantDiscountTextView,
      TextView variantNameTextView, TextView variantPriceTextView) {
    this.rootView = rootView;
    this.dosageTextView = dosageTextView;
    this.variantDiscountTextView = variantDiscountTextView;
    this.variantNameTextView = variantNameTextView;
    this.variantPriceTextView = variantPriceTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added somewhere.
   */
  public static ItemProductVariationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProductVariationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the ConstraintLayout root itself, and attaches
    // it manually only if the caller asked. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from dosageTextView to variantPriceTextView. If both the discount and price views
   * are absent, only variantDiscountTextView is reported.
   */
  public static ItemProductVariationBinding bind(View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.dosageTextView;
      TextView dosageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dosageTextView == null) {
        break missingId;
      }

      id = R.id.variantDiscountTextView;
      TextView variantDiscountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (variantDiscountTextView == null) {
        break missingId;
      }

      id = R.id.variantNameTextView;
      TextView variantNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (variantNameTextView == null) {
        break missingId;
      }

      id = R.id.variantPriceTextView;
      TextView variantPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (variantPriceTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ItemProductVariationBinding((ConstraintLayout) rootView, dosageTextView,
          variantDiscountTextView, variantNameTextView, variantPriceTextView);
    }
    // Reported in package:type/entry form, for example "ru.teltaro.android:id/dosageTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
