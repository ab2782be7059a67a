/*
 * Binds the dialog_test layout, which exposes no child views: the holder keeps only its
 * ConstraintLayout root, and bind performs no id lookups.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.teltaro.android.R;

public final class DialogTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestBinding bind(@NonNull View rootView) {
    // Explicit guard, since with no lookups a null root would otherwise reach the constructor; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The unchecked cast throws ClassCastException when the root is not a ConstraintLayout.
    return new DialogTestBinding((ConstraintLayout) rootView);
  }
}
