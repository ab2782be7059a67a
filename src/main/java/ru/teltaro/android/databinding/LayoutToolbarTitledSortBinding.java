/*
 * Binds the toolbar_titled_sort layout, a ConstraintLayout root with a sort ImageView and a title
 * TextView. Both inflate overloads funnel into bind, which resolves the two children by id and
 * throws NullPointerException naming the first one it cannot find.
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

public final class LayoutToolbarTitledSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sortImageView;

  @NonNull
  public final TextView titleView;

  /**
   * Reachable only through bind, after both views were found.
   */
  private LayoutToolbarTitledSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sortImageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.sortImageView = sortImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTitledSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTitledSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_titled_sort, parent, false);
    if (attachToParent) {
      // Attaching explicitly lets the inflater return the layout root above. A true flag with a
      // null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTitledSortBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.sort_image_view;
      ImageView sortImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sortImageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast is unchecked, so binding a view that is not a ConstraintLayout throws
      // ClassCastException. A matched child of the wrong class fails the same way at its own cast.
      return new LayoutToolbarTitledSortBinding((ConstraintLayout) rootView, sortImageView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
