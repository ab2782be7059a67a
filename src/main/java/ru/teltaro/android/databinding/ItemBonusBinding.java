/*
 * Binds the item_bonus layout: four text views under a ConstraintLayout root. inflate creates the
 * tree and bind verifies that date_view, paid_view, value_view and write_off_view exist, in that
 * order. bind throws with the resource name of the first one missing. The returned binding keeps
 * these views and the root for its whole life.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView paidView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView writeOffView;

  private ItemBonusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateView,
      @NonNull TextView paidView, @NonNull TextView valueView, @NonNull TextView writeOffView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.paidView = paidView;
    this.valueView = valueView;
    this.writeOffView = writeOffView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only informs layout params, and the view is
    // added below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Any failed lookup breaks out with id still set to that view. If value_view is the only one
    // absent, date_view and paid_view succeed first and the message names value_view.
    missingId: {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.paid_view;
      TextView paidView = ViewBindings.findChildViewById(rootView, id);
      if (paidView == null) {
        break missingId;
      }

      id = R.id.value_view;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.write_off_view;
      TextView writeOffView = ViewBindings.findChildViewById(rootView, id);
      if (writeOffView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found; another root
      // type throws ClassCastException here.
      return new ItemBonusBinding((ConstraintLayout) rootView, dateView, paidView, valueView,
          writeOffView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved resource name, so callers see which id the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
