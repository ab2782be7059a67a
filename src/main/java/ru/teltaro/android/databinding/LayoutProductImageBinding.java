/*
 * Binds the product image layout, whose root is a FrameLayout rather than a LinearLayout, and
 * exposes two image views, a RecyclerView, a text view and a nested LinearLayout. Both inflate
 * overloads load R.layout.layout_product_image and pass the root to bind. bind resolves the five
 * ids in declaration order and builds the binding only when all are present; otherwise it throws
 * with the first missing id's resource name.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutProductImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final ImageView imageView;

  /**
   * Held only as a RecyclerView reference; this binding sets no adapter or layout manager, so
   * callers must configure it before any items show.
   */
  @NonNull
  public final RecyclerView labelsView;

  @NonNull
  public final TextView notAvailableView;

  @NonNull
  public final LinearLayout topLabelsLayout;

  /**
   * favoriteImageView and imageView share a type, so their argument order in bind must match this
   * parameter order; a swap would compile and bind each field to the other view.
   */
  private LayoutProductImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView favoriteImageView, @NonNull ImageView imageView,
      @NonNull RecyclerView labelsView, @NonNull TextView notAvailableView,
      @NonNull LinearLayout topLabelsLayout) {
    this.rootView = rootView;
    this.favoriteImageView = favoriteImageView;
    this.imageView = imageView;
    this.labelsView = labelsView;
    this.notAvailableView = notAvailableView;
    this.topLabelsLayout = topLabelsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every null lookup one exit. The cast comes before each null check,
    // so a present view of another class throws ClassCastException instead of the missing-view
    // error.
    missingId: {
      id = R.id.favoriteImageView;
      ImageView favoriteImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelsView;
      RecyclerView labelsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.notAvailableView;
      TextView notAvailableView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notAvailableView == null) {
        break missingId;
      }

      id = R.id.topLabelsLayout;
      LinearLayout topLabelsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLabelsLayout == null) {
        break missingId;
      }

      return new LayoutProductImageBinding((FrameLayout) rootView, favoriteImageView, imageView,
          labelsView, notAvailableView, topLabelsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
