/*
 * Binds the item_search_chip layout, a LinearLayout root with a single TextView. inflate creates
 * the tree, and bind finds the text view by id and either wraps both or throws with the missing
 * id's name.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemSearchChipBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView chipView;

  private ItemSearchChipBinding(LinearLayout rootView, TextView chipView) {
    this.rootView = rootView;
    this.chipView = chipView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSearchChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchChipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, any failure always reports chip_view, including a root that is not a
   * ViewGroup.
   */
  public static ItemSearchChipBinding bind(View rootView) {
    int id;
    missingId: {
      // A missing child view leaves the block with its id for the error below.
      id = R.id.chip_view;
      TextView chipView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chipView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSearchChipBinding((LinearLayout) rootView, chipView);
    }
    // For example "ru.teltaro.android:id/chip_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
