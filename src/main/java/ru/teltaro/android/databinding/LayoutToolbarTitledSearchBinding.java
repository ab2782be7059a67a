/*
 * Binds the toolbar_titled_search layout, a ConstraintLayout root with a search ImageView and a
 * title TextView. Inflation passes the root to bind, which looks up the search icon first and then
 * the title. It throws NullPointerException with the name of the first id not found.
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

public final class LayoutToolbarTitledSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final TextView titleView;

  /**
   * Called only from bind, so neither field is ever null.
   */
  private LayoutToolbarTitledSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchImageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.searchImageView = searchImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTitledSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTitledSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root. Attaching is done below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar_titled_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTitledSearchBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.search_image_view;
      // If both views are missing, only search_image_view is reported, because the block exits at
      // this first check.
      ImageView searchImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new LayoutToolbarTitledSearchBinding((ConstraintLayout) rootView, searchImageView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
