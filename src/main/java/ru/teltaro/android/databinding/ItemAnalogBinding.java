/*
 * Binds the item_analog layout: a FrameLayout root with an add icon and its container, an inner
 * ConstraintLayout, a divider view, an image and name, price, regular price and discount texts.
 * bind checks the nine required views in order and builds the binding only if all are present;
 * otherwise it throws naming the first missing id. The three-argument inflate with a parent and
 * attachToParent false gives the root layout parameters from that parent without adding it.
 */
package ru.teltaro.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.teltaro.android.R;

public final class ItemAnalogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addIconView;

  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final ConstraintLayout analogLayout;

  /**
   * Typed as plain View, so the layout may use any widget class under this id without bind failing
   * on a type mismatch.
   */
  @NonNull
  public final View delimiterView;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView regularPriceView;

  private ItemAnalogBinding(@NonNull FrameLayout rootView, @NonNull ImageView addIconView,
      @NonNull FrameLayout addLayout, @NonNull ConstraintLayout analogLayout,
      @NonNull View delimiterView, @NonNull TextView discountView, @NonNull ImageView imageView,
      @NonNull TextView nameView, @NonNull TextView priceView,
      @NonNull TextView regularPriceView) {
    this.rootView = rootView;
    this.addIconView = addIconView;
    this.addLayout = addLayout;
    this.analogLayout = analogLayout;
    this.delimiterView = delimiterView;
    this.discountView = discountView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.regularPriceView = regularPriceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; bind always receives the inflated
    // FrameLayout. attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_analog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is set before its lookup; if add_layout is absent, for example, the message names
    // add_layout and the seven later lookups are skipped.
    missingId: {
      id = R.id.add_icon_view;
      ImageView addIconView = ViewBindings.findChildViewById(rootView, id);
      if (addIconView == null) {
        break missingId;
      }

      id = R.id.add_layout;
      FrameLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.analog_layout;
      ConstraintLayout analogLayout = ViewBindings.findChildViewById(rootView, id);
      if (analogLayout == null) {
        break missingId;
      }

      id = R.id.delimiter_view;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.discount_view;
      TextView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      // The imageView id also appears in the sale details layout; the search is confined to this
      // root, so each inflated item finds its own image.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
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

      // Built only after all nine lookups succeed; the cast throws ClassCastException if the given
      // view's root is not a FrameLayout.
      return new ItemAnalogBinding((FrameLayout) rootView, addIconView, addLayout, analogLayout,
          delimiterView, discountView, imageView, nameView, priceView, regularPriceView);
    }
    // getResourceName renders the failing id as a readable resource name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
