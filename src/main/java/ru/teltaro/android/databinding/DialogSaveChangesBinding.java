/*
 * Binds the dialog_save_changes layout: a LinearLayout root containing a card, a title, a message
 * and yes and no buttons. inflate creates the tree, optionally attaches it, and calls bind. bind
 * finds the five children in order and builds the binding. The first absent ID is reported in a
 * NullPointerException.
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
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

/**
 * ViewBinding for {@code layout/dialog_save_changes.xml}
 */
public final class DialogSaveChangesBinding implements ViewBinding {
  /**
   * The view bind received, typed as LinearLayout and exposed by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView holderView;

  @NonNull
  public final MaterialTextView messageView;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialButton yesButton;

  /**
   * Private; instances exist only after bind has found all five views.
   */
  private DialogSaveChangesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView holderView, @NonNull MaterialTextView messageView,
      @NonNull MaterialButton noButton, @NonNull MaterialTextView titleView,
      @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.holderView = holderView;
    this.messageView = messageView;
    this.noButton = noButton;
    this.titleView = titleView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: no inherited layout params and no attachment.
   */
  @NonNull
  public static DialogSaveChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static DialogSaveChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, which bind depends on.
    View root = inflater.inflate(R.layout.dialog_save_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree with these IDs and a LinearLayout root can be bound, not just one made by
   * inflate.
   */
  @NonNull
  public static DialogSaveChangesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return; id then holds the ID whose lookup returned
    // null.
    missingId: {
      id = R.id.holderView;
      MaterialCardView holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.messageView;
      MaterialTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.noButton;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.yesButton;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs last and throws ClassCastException if the layout's top element
      // has another type.
      return new DialogSaveChangesBinding((LinearLayout) rootView, holderView, messageView,
          noButton, titleView, yesButton);
    }
    // Example: a missing yes button yields "ru.teltaro.android:id/yesButton" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
