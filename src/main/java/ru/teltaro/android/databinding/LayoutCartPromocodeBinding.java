/*
 * Binds the layout_cart_promocode LinearLayout: a promo code input with its status and actions
 * text, two checkboxes and two plain views. Callers get an instance from either inflate overload
 * or from bind on an existing view; bind resolves seven children in declaration order and throws a
 * NullPointerException with the resource name of the first absent one, so no field is null on a
 * returned instance.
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
import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutCartPromocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View delimiterView;

  @NonNull
  public final TextView promocodeActionsView;

  @NonNull
  public final TextInputEditText promocodeEditText;

  @NonNull
  public final TextView promocodeStatusView;

  @NonNull
  public final AppCompatCheckBox useBonusesCheckBox;

  /**
   * A plain View distinct from useBonusesCheckBox; both must exist under their own ids.
   */
  @NonNull
  public final View useBonusesCheckBoxView;

  @NonNull
  public final AppCompatCheckBox usePromocodeCheckBox;

  private LayoutCartPromocodeBinding(@NonNull LinearLayout rootView, @NonNull View delimiterView,
      @NonNull TextView promocodeActionsView, @NonNull TextInputEditText promocodeEditText,
      @NonNull TextView promocodeStatusView, @NonNull AppCompatCheckBox useBonusesCheckBox,
      @NonNull View useBonusesCheckBoxView, @NonNull AppCompatCheckBox usePromocodeCheckBox) {
    this.rootView = rootView;
    this.delimiterView = delimiterView;
    this.promocodeActionsView = promocodeActionsView;
    this.promocodeEditText = promocodeEditText;
    this.promocodeStatusView = promocodeStatusView;
    this.useBonusesCheckBox = useBonusesCheckBox;
    this.useBonusesCheckBoxView = useBonusesCheckBoxView;
    this.usePromocodeCheckBox = usePromocodeCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it on the next lines when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cart_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartPromocodeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if promocodeEditText is absent, id is R.id.promocodeEditText at the break, and the
    // four lookups after it are skipped.
    missingId: {
      id = R.id.delimiterView;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.promocodeActionsView;
      // findChildViewById is generic, so the cast to TextView happens at this assignment; a view
      // of another type under this id throws a ClassCastException instead of the missing-view
      // error.
      TextView promocodeActionsView = ViewBindings.findChildViewById(rootView, id);
      if (promocodeActionsView == null) {
        break missingId;
      }

      id = R.id.promocodeEditText;
      TextInputEditText promocodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (promocodeEditText == null) {
        break missingId;
      }

      id = R.id.promocodeStatusView;
      TextView promocodeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (promocodeStatusView == null) {
        break missingId;
      }

      id = R.id.useBonusesCheckBox;
      AppCompatCheckBox useBonusesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (useBonusesCheckBox == null) {
        break missingId;
      }

      id = R.id.useBonusesCheckBoxView;
      View useBonusesCheckBoxView = ViewBindings.findChildViewById(rootView, id);
      if (useBonusesCheckBoxView == null) {
        break missingId;
      }

      id = R.id.usePromocodeCheckBox;
      AppCompatCheckBox usePromocodeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (usePromocodeCheckBox == null) {
        break missingId;
      }

      return new LayoutCartPromocodeBinding((LinearLayout) rootView, delimiterView,
          promocodeActionsView, promocodeEditText, promocodeStatusView, useBonusesCheckBox,
          useBonusesCheckBoxView, usePromocodeCheckBox);
    }
    // Runs only after a break out of missingId, with id holding the first id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
