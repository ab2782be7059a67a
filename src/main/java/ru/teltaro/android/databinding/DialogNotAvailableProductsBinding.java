/*
 * Binds the dialog_not_available_products layout, giving typed access to a holder card, title,
 * message and a clear button. inflate builds the view tree and delegates to bind. bind finds each
 * child once and throws if any is missing. After that the binding is only a holder of view
 * references.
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

import ru.teltaro.android.R;
import androidx.viewbinding.ViewBindings;

public final class DialogNotAvailableProductsBinding implements ViewBinding {
  /**
   * Returned by getRoot; since it is typed LinearLayout, bind casts the root it gets to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only button in this dialog; it is bound as a plain reference with no listener attached.
   */
  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialCardView holderView;

  @NonNull
  public final MaterialTextView messageView;

  @NonNull
  public final MaterialTextView titleView;

  private DialogNotAvailableProductsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton clearButton, @NonNull MaterialCardView holderView,
      @NonNull MaterialTextView messageView, @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.holderView = holderView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotAvailableProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotAvailableProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true; the manual addView below then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_not_available_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotAvailableProductsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Checks run clear_button, holder_view, message_view, title_view; if holder_view and
    // title_view were both missing, only holder_view would be named.
    missingId: {
      id = R.id.clear_button;
      MaterialButton clearButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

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

      id = R.id.title_view;
      MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All four views exist; the root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new DialogNotAvailableProductsBinding((LinearLayout) rootView, clearButton, holderView,
          messageView, titleView);
    }
    // Looks up the name of the id whose lookup failed, so the exception message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
