/*
 * Wraps the cluster layout, a ConstraintLayout root holding a single required text view exposed as
 * pinTextView. Either inflate overload ends in bind, which returns an instance only when that view
 * is found and otherwise throws with the view's resource name.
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

@SuppressWarnings("NullableProblems")
public final class LayoutClusterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pinTextView;

  private LayoutClusterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pinTextView) {
    this.rootView = rootView;
    this.pinTextView = pinTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params and never attaches itself; with
   * attachToParent true the parent must be non-null for addView.
   */
  @NonNull
  public static LayoutClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClusterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pin_text_view;
      TextView pinTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinTextView == null) {
        break missingId;
      }
      // The root is cast rather than looked up, so a root of another type fails with a
      // ClassCastException, and only after the pin view has been found.
      return new LayoutClusterBinding((ConstraintLayout) rootView, pinTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
