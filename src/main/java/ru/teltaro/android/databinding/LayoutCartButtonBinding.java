/*
 * Binds the layout_cart_button FrameLayout, exposing the count text and the minus and plus images.
 * bind treats the root itself as cartActionLayout and looks up only the other three children,
 * reporting the first absent one by its resource name.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutCartButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout cartActionLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final ImageView plusImageView;

  private LayoutCartButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cartActionLayout, @NonNull TextView countView,
      @NonNull ImageView minusImageView, @NonNull ImageView plusImageView) {
    this.rootView = rootView;
    this.cartActionLayout = cartActionLayout;
    this.countView = countView;
    this.minusImageView = minusImageView;
    this.plusImageView = plusImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cart_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as cartActionLayout directly, because findChildViewById searches only
      // below rootView and could not return the root itself; this cast also fails early with a
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout cartActionLayout = (FrameLayout) rootView;

      // Set before each lookup so that, for example, a missing minusImageView leaves id equal to
      // R.id.minusImageView when the block is left and plusImageView is never searched.
      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.minusImageView;
      ImageView minusImageView = ViewBindings.findChildViewById(rootView, id);
      if (minusImageView == null) {
        break missingId;
      }

      id = R.id.plusImageView;
      ImageView plusImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusImageView == null) {
        break missingId;
      }

      return new LayoutCartButtonBinding((FrameLayout) rootView, cartActionLayout, countView,
          minusImageView, plusImageView);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
