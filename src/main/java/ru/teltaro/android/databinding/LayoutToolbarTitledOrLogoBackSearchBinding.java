/*
 * Binds the toolbar_titled_or_logo_back_search layout, a ConstraintLayout root holding back, logo
 * and search ImageViews plus a title TextView. Both inflate overloads end in bind, which requires
 * all four children. As a result the binding always holds both the logo view and the title view.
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

public final class LayoutToolbarTitledOrLogoBackSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final TextView titleView;

  /**
   * Only bind constructs instances, passing views it has already checked for null.
   */
  private LayoutToolbarTitledOrLogoBackSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull ImageView logoImageView,
      @NonNull ImageView searchImageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.logoImageView = logoImageView;
    this.searchImageView = searchImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTitledOrLogoBackSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached with no parent, leaving the root without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTitledOrLogoBackSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps root as this ConstraintLayout instead of parent.
    // Explicit attachment follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_titled_or_logo_back_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTitledOrLogoBackSearchBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.back_image_view;
      ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.search_image_view;
      ImageView searchImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Lookups end at the first miss. With back, logo and search found but title_view absent, id
      // holds R.id.title_view and that name is reported.
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // An unchecked cast, so a root that is not a ConstraintLayout throws ClassCastException, and
      // a matched child of the wrong class fails the same way at its own cast.
      return new LayoutToolbarTitledOrLogoBackSearchBinding((ConstraintLayout) rootView,
          backImageView, logoImageView, searchImageView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
