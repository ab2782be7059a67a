/*
 * Maps the item_pack_product layout to typed fields. Either inflate overload inflates that layout
 * and delegates to bind. bind finds seven required children by id and uses the ConstraintLayout
 * root for itemProductLayout. It builds the binding only when all are present; otherwise it throws
 * with the name of the first missing id.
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

public final class ItemPackProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper whose position follows the outermost edge of the views it
   * references; bind still requires it to be present.
   */
  @NonNull
  public final Barrier contentBottomBarrier;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final TextView discountView;

  /**
   * Alias of the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout itemProductLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final TextView regularPriceView;

  private ItemPackProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier contentBottomBarrier, @NonNull View delimiterView,
      @NonNull TextView discountView, @NonNull ConstraintLayout itemProductLayout,
      @NonNull TextView priceView, @NonNull ImageView productImage,
      @NonNull TextView productNameView, @NonNull TextView regularPriceView) {
    this.rootView = rootView;
    this.contentBottomBarrier = contentBottomBarrier;
    this.delimiterView = delimiterView;
    this.discountView = discountView;
    this.itemProductLayout = itemProductLayout;
    this.priceView = priceView;
    this.productImage = productImage;
    this.productNameView = productNameView;
    this.regularPriceView = regularPriceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root gets no container-made layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater fit layout params to that container without
    // attaching. Attachment then happens below only if asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pack_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is written before its lookup, so a break carries the id of the view not found.
      // Checking stops at the first absent one.
      id = R.id.contentBottomBarrier;
      Barrier contentBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomBarrier == null) {
        break missingId;
      }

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

      // The root doubles as this view. If it is not a ConstraintLayout the cast throws, but only
      // once the three lookups above have passed.
      ConstraintLayout itemProductLayout = (ConstraintLayout) rootView;

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productNameView;
      TextView productNameView = ViewBindings.findChildViewById(rootView, id);
      if (productNameView == null) {
        break missingId;
      }

      id = R.id.regularPriceView;
      TextView regularPriceView = ViewBindings.findChildViewById(rootView, id);
      if (regularPriceView == null) {
        break missingId;
      }

      // The rootView and itemProductLayout arguments are the same object.
      return new ItemPackProductBinding((ConstraintLayout) rootView, contentBottomBarrier,
          delimiterView, discountView, itemProductLayout, priceView, productImage, productNameView,
          regularPriceView);
    }
    // Resolves the id left by the break into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
