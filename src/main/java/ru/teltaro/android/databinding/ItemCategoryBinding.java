/*
 * Binds the item_category layout: a FrameLayout root with an arrow image, a delimiter, an image
 * and a name label. inflate builds the tree and hands it to bind. bind finds arrow_view,
 * delimiter_view, imageView and nameView in that order, and throws naming the first one absent.
 * Otherwise it returns a binding with the root cast to FrameLayout.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowView;

  /**
   * Typed as plain View, so any view type carrying delimiter_view satisfies the lookup.
   */
  @NonNull
  public final View delimiterView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  private ItemCategoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowView,
      @NonNull View delimiterView, @NonNull ImageView imageView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.delimiterView = delimiterView;
    this.imageView = imageView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by the addView call below and only on
    // request.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break reports that view. If arrow_view and
    // nameView are both absent, the message names arrow_view because it is checked first.
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.delimiter_view;
      // Since the target is View, this lookup cannot fail on type, only on absence.
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root cast happens after the four lookups; a root of another type throws
      // ClassCastException only once all children are found.
      return new ItemCategoryBinding((FrameLayout) rootView, arrowView, delimiterView, imageView,
          nameView);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
