/*
 * Binds the item_search_product layout to one holder object. inflate turns the layout into views
 * and hands the root to bind. bind looks up nine required child views by ID and wraps them,
 * together with the root, in a holder whose fields cannot be reassigned. The root must be a
 * FrameLayout, and callers read the public final fields instead of repeating view lookups. If any
 * child is absent, binding stops with a NullPointerException that names the first missing ID.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemSearchProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToggleButton buyButton;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final ConstraintLayout itemProductLayout;

  @NonNull
  public final TextView notAvailableView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final TextView regularPriceView;

  /**
   * Private, so bind is the only way to build an instance. Each argument is stored once in a final
   * field, so the holder always keeps the views found at bind time.
   */
  private ItemSearchProductBinding(@NonNull FrameLayout rootView, @NonNull ToggleButton buyButton,
      @NonNull View delimiterView, @NonNull TextView discountView,
      @NonNull ConstraintLayout itemProductLayout, @NonNull TextView notAvailableView,
      @NonNull TextView priceView, @NonNull ImageView productImage,
      @NonNull TextView productNameView, @NonNull TextView regularPriceView) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.delimiterView = delimiterView;
    this.discountView = discountView;
    this.itemProductLayout = itemProductLayout;
    this.notAvailableView = notAvailableView;
    this.priceView = priceView;
    this.productImage = productImage;
    this.productNameView = productNameView;
    this.regularPriceView = regularPriceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Inflation itself never attaches the view; that is left to the next step.
    View root = inflater.inflate(R.layout.item_search_product, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left early it still holds the ID that
    // failed. Lookups run in field order and stop at the first missing view. Example: if buyButton
    // is found but delimiterView is absent, id equals R.id.delimiterView and the remaining seven
    // views are never searched.
    missingId: {
      id = R.id.buyButton;
      // The cast assumes the layout declares a ToggleButton under this ID. Another view type would
      // throw ClassCastException rather than reach the missing-view path.
      ToggleButton buyButton = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.delimiterView;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.discountView;
      TextView discountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.itemProductLayout;
      ConstraintLayout itemProductLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemProductLayout == null) {
        break missingId;
      }

      id = R.id.notAvailableView;
      TextView notAvailableView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notAvailableView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productNameView;
      TextView productNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productNameView == null) {
        break missingId;
      }

      id = R.id.regularPriceView;
      TextView regularPriceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regularPriceView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast requires the layout's
      // root element to be a FrameLayout.
      return new ItemSearchProductBinding((FrameLayout) rootView, buyButton, delimiterView,
          discountView, itemProductLayout, notAvailableView, priceView, productImage,
          productNameView, regularPriceView);
    }
    // Turns the numeric ID into its package-qualified resource name, so the exception message
    // identifies the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
