/*
 * Binds the item_show_all layout, a FrameLayout root holding one required text view, so callers
 * can reach that view without searching. bind performs the single lookup and throws a
 * NullPointerException naming the ID when the view is absent.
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

public final class ItemShowAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView showAllView;

  private ItemShowAllBinding(@NonNull FrameLayout rootView, @NonNull TextView showAllView) {
    this.rootView = rootView;
    this.showAllView = showAllView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured only after inflation, through addView on the given parent.
    View root = inflater.inflate(R.layout.item_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.showAllView;
      TextView showAllView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showAllView == null) {
        break missingId;
      }

      // The root is cast, not searched: a root that is not a FrameLayout throws ClassCastException
      // here.
      return new ItemShowAllBinding((FrameLayout) rootView, showAllView);
    }
    // With only one lookup, id can only be R.id.showAllView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
