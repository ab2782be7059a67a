/*
 * Binds the error snackbar layout, a ConstraintLayout root with a close image and a text view.
 * Both are found by id in bind, and inflating through either overload ends there. An instance
 * exists only when both views were found; otherwise a NullPointerException names the first missing
 * id.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

@SuppressWarnings("NullableProblems")
public final class LayoutErrorSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView textView;

  private LayoutErrorSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false inside the inflater; addView runs only when asked, so a null parent
   * with attachToParent true fails.
   */
  @NonNull
  public static LayoutErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run close image first, then text. If both are missing, id still holds close_image_view
   * when the block is left, so that is the name reported.
   */
  @NonNull
  public static LayoutErrorSnackbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // The root is cast only after both lookups succeed, so a wrong root type shows up as a
      // ClassCastException.
      return new LayoutErrorSnackbarBinding((ConstraintLayout) rootView, closeImageView, textView);
    }
    // Reached only by a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
