/*
 * Binds the item_recently_searched layout under a ConstraintLayout root: two images, a divider
 * view and a name text. bind looks up four children by id in order. It reuses the root itself as
 * itemProductLayout, then either builds the binding or throws, naming the first missing id.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemRecentlySearchedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView clockView;

  public final ImageView deleteButton;

  public final View delimiterView;

  public final ConstraintLayout itemProductLayout;

  public final TextView nameView;

  private ItemRecentlySearchedBinding(ConstraintLayout rootView,
      ImageView clockView, ImageView deleteButton, View delimiterView,
      ConstraintLayout itemProductLayout, TextView nameView) {
    this.rootView = rootView;
    this.clockView = clockView;
    this.deleteButton = deleteButton;
    this.delimiterView = delimiterView;
    this.itemProductLayout = itemProductLayout;
    this.nameView = nameView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecentlySearchedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the ConstraintLayout root is returned, then adds it to parent only when
   * asked. parent must be non-null in that case.
   */
  public static ItemRecentlySearchedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recently_searched, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecentlySearchedBinding bind(View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.clockView;
      ImageView clockView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delimiterView;
      // Not cast, so the view under delimiterView may be any View subclass. Only its absence stops
      // binding.
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id cannot be found that
      // way. The root is cast directly instead, which makes this field the same object that
      // getRoot returns.
      ConstraintLayout itemProductLayout = (ConstraintLayout) rootView;

      id = R.id.name_view;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new ItemRecentlySearchedBinding((ConstraintLayout) rootView, clockView, deleteButton,
          delimiterView, itemProductLayout, nameView);
    }
    // id holds whichever of the four looked-up ids failed. It never holds the root's id, because
    // the root is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
