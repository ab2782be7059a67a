/*
 * Binds the product cart actions layout and exposes its count text view and two image views as
 * final fields. inflate loads R.layout.layout_product_cart_actions and delegates to bind. bind
 * looks up the three ids in order, casts them, and throws NullPointerException naming the first
 * missing id; a root that is not a LinearLayout fails at the final cast.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutProductCartActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final ImageView plusImageView;

  /**
   * Private; bind calls it only after all three lookups return non-null. minusImageView and
   * plusImageView share a type, so swapping them in bind's call would still compile.
   */
  private LayoutProductCartActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countView, @NonNull ImageView minusImageView,
      @NonNull ImageView plusImageView) {
    this.rootView = rootView;
    this.countView = countView;
    this.minusImageView = minusImageView;
    this.plusImageView = plusImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductCartActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductCartActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root for bind;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_product_cart_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductCartActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countView;
      TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.minusImageView;
      ImageView minusImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minusImageView == null) {
        break missingId;
      }

      id = R.id.plusImageView;
      ImageView plusImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plusImageView == null) {
        break missingId;
      }

      return new LayoutProductCartActionsBinding((LinearLayout) rootView, countView, minusImageView,
          plusImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
