/*
 * Binds item_label, a LinearLayout that carries a label TextView and a package TextView. bind
 * resolves the two text views by ID and uses the root itself as labelsLayout, so labelsLayout and
 * getRoot return the same instance.
 */
package ru.teltaro.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.teltaro.android.R;

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final LinearLayout labelsLayout;

  @NonNull
  public final TextView packageView;

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root is taken as labelsLayout because the child lookup never matches the root view
      // itself. The cast sits between the two lookups, so a root of another type throws
      // ClassCastException only after labelView has been found.
      LinearLayout labelsLayout = (LinearLayout) rootView;

      id = R.id.packageView;
      TextView packageView = ViewBindings.findChildViewById(rootView, id);
      if (packageView == null) {
        break missingId;
      }

      return new ItemLabelBinding((LinearLayout) rootView, labelView, labelsLayout, packageView);
    }
    // If labelView was missing, id is R.id.labelView. If only packageView was missing, id was
    // reassigned just before its lookup and names packageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView labelView,
      @NonNull LinearLayout labelsLayout, @NonNull TextView packageView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.labelsLayout = labelsLayout;
    this.packageView = packageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
