/*
 * Binds the item_search_result layout, whose root must be a LinearLayout, to a holder exposing a
 * caption, a delimiter and a description view. inflate creates the views and passes the root to
 * bind. bind checks the three IDs in that order and either builds the holder or throws, naming the
 * first absent one.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final View delimiterView;

  @NonNull
  public final TextView descriptionView;

  private ItemSearchResultBinding(@NonNull LinearLayout rootView, @NonNull TextView captionView,
      @NonNull View delimiterView, @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.captionView = captionView;
    this.delimiterView = delimiterView;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching manually lets the root take its layout parameters from
    // the parent. A null parent with attachToParent true would fail on addView.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.captionView;
      TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.delimiterView;
      // No cast here: the delimiter is kept as a plain View, so any view type under this ID is
      // accepted.
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      return new ItemSearchResultBinding((LinearLayout) rootView, captionView, delimiterView,
          descriptionView);
    }
    // Only reached through a break, so id names the lookup that returned null. For example, it is
    // R.id.descriptionView if the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
