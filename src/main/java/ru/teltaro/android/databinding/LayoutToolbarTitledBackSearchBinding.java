/*
 * Binds the toolbar_titled_back_search layout, a ConstraintLayout root with back and search
 * ImageViews and a title TextView. Inflation feeds the root into bind, which checks back, search
 * and title in that order. On the first one not found it throws NullPointerException with that
 * resource name; otherwise it builds the binding.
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

public final class LayoutToolbarTitledBackSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so every instance carries the three views that bind has already verified as non-null.
   */
  private LayoutToolbarTitledBackSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull ImageView searchImageView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.searchImageView = searchImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTitledBackSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout params are derived from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTitledBackSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. The conditional addView
    // below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar_titled_back_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTitledBackSearchBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.back_image_view;
      ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.search_image_view;
      ImageView searchImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a root of another class throws ClassCastException rather
      // than the missing-view exception.
      return new LayoutToolbarTitledBackSearchBinding((ConstraintLayout) rootView, backImageView,
          searchImageView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
