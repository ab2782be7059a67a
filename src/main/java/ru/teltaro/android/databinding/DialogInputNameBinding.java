/*
 * Binds the dialog_input_name layout, giving typed access to a holder card, title, message, a name
 * text field and a save button. inflate builds the tree and hands it to bind, which looks up each
 * child by id in a fixed order and throws on the first one it cannot find. The binding keeps only
 * these view references.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ru.teltaro.android.R;
import androidx.viewbinding.ViewBindings;

public final class DialogInputNameBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever root it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView holderView;

  @NonNull
  public final MaterialTextView messageView;

  /**
   * The only editable view bound here; reading the typed name means reading its text, since the
   * binding stores no value of its own.
   */
  @NonNull
  public final TextInputEditText nameEditText;

  /**
   * saveButton is bound as a plain reference; any click listener must be attached by the caller.
   */
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialTextView titleView;

  private DialogInputNameBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView holderView, @NonNull MaterialTextView messageView,
      @NonNull TextInputEditText nameEditText, @NonNull MaterialButton saveButton,
      @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.holderView = holderView;
    this.messageView = messageView;
    this.nameEditText = nameEditText;
    this.saveButton = saveButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only supplies layout params, and a true
    // attachToParent then requires that parent for addView.
    View root = inflater.inflate(R.layout.dialog_input_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups go holder_view, message_view, name_edit_text, save_button, title_view; a miss breaks
    // out at once, so later views are not checked.
    missingId: {
      id = R.id.holder_view;
      MaterialCardView holderView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.message_view;
      MaterialTextView messageView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      // The cast throws ClassCastException if the view with this id is not a TextInputEditText.
      TextInputEditText nameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All five views found; the root must be a LinearLayout for this cast to succeed.
      return new DialogInputNameBinding((LinearLayout) rootView, holderView, messageView,
          nameEditText, saveButton, titleView);
    }
    // Maps the failed id back to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
