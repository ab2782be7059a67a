/*
 * Binds the toolbar_search_extended layout, a ConstraintLayout root holding a city TextView, a
 * location icon, a logo icon and a search TextView. Both inflate overloads end in bind, which
 * resolves the four children in a fixed order. It constructs the binding only when none of them is
 * missing.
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

public final class LayoutToolbarSearchExtendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView searchView;

  private LayoutToolbarSearchExtendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityView, @NonNull ImageView locationImageView,
      @NonNull ImageView logoImageView, @NonNull TextView searchView) {
    this.rootView = rootView;
    this.cityView = cityView;
    this.locationImageView = locationImageView;
    this.logoImageView = logoImageView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSearchExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot to a container for it
    // to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSearchExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_search_extended, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSearchExtendedBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.city_view;
      TextView cityView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.location_image_view;
      ImageView locationImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      // Order matters here only for the message. With city and location present but no logo, id
      // holds R.id.logo_image_view at the break, even if search_view is missing too.
      ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.search_view;
      TextView searchView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // An unchecked cast, so binding a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new LayoutToolbarSearchExtendedBinding((ConstraintLayout) rootView, cityView,
          locationImageView, logoImageView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
