/*
 * Binds the toolbar_logo_back_search layout, a ConstraintLayout root with back, logo and search
 * icons, to three ImageView fields. Either inflate overload hands the root to bind, which checks
 * the three ids in order. It builds the binding only when all are present, and otherwise throws
 * NullPointerException with the missing id's name.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutToolbarLogoBackSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView searchImageView;

  /**
   * Private, so instances come only from bind, after every view reference has been checked for
   * null.
   */
  private LayoutToolbarLogoBackSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull ImageView logoImageView,
      @NonNull ImageView searchImageView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.logoImageView = logoImageView;
    this.searchImageView = searchImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarLogoBackSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the root without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarLogoBackSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent.
    // Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_toolbar_logo_back_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarLogoBackSearchBinding bind(@NonNull View rootView) {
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
      // With back and logo found but no search icon, id is R.id.search_image_view at the break,
      // and the message names that resource.
      ImageView searchImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      return new LayoutToolbarLogoBackSearchBinding((ConstraintLayout) rootView, backImageView,
          logoImageView, searchImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
