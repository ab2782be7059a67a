/*
 * Holds the title and subtitle text views of a small toolbar layout rooted in a FrameLayout.
 * Callers get an instance either by inflating the layout or by passing an existing root to bind,
 * which every inflate path calls. Bind checks subTitleView before titleView and throws naming the
 * first one missing.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutToolbarTitledSubtitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  private LayoutToolbarTitledSubtitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView subTitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTitledSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTitledSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below when requested, so
    // root stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.layout_toolbar_titled_subtitle, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTitledSubtitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If subTitleView is missing, the break happens with id still set to its ID, so titleView is
    // never looked up and the message names subTitleView.
    missingId: {
      id = R.id.subTitleView;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast directly; a non-FrameLayout root fails with ClassCastException.
      return new LayoutToolbarTitledSubtitleBinding((FrameLayout) rootView, subTitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
