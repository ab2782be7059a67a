/*
 * Binds the sale item content layout and exposes a nested LinearLayout, an image view and three
 * text views as final fields. The inflate overloads load R.layout.layout_sale_item_content and
 * pass the root to bind. bind looks up the five ids in field order, casts each one, and constructs
 * the binding only when all are found; otherwise it throws NullPointerException with the first
 * missing id's resource name.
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

public final class LayoutSaleItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView periodView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView titleView;

  /**
   * periodView, tagView and titleView are all TextView, so bind's constructor arguments must
   * follow this order; a swap compiles but wires each field to another view.
   */
  private LayoutSaleItemContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout descriptionLayout, @NonNull ImageView imageView,
      @NonNull TextView periodView, @NonNull TextView tagView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.descriptionLayout = descriptionLayout;
    this.imageView = imageView;
    this.periodView = periodView;
    this.tagView = tagView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaleItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaleItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not the parent, goes to bind; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_sale_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaleItemContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.periodView;
      TextView periodView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      id = R.id.tagView;
      TextView tagView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new LayoutSaleItemContentBinding((LinearLayout) rootView, descriptionLayout, imageView,
          periodView, tagView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
