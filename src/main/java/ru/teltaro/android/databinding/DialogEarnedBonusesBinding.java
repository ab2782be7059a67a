/*
 * Binds the dialog_earned_bonuses layout so callers reach its title, message, picture card and OK
 * button through typed fields. Either inflate overload builds the view tree and passes it to bind.
 * A caller may also hand an existing tree to bind directly. bind resolves every child once and
 * throws on the first one that is absent.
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

public final class DialogEarnedBonusesBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; because it is typed LinearLayout, bind requires
   * the layout root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView messageView;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final MaterialCardView picCard;

  @NonNull
  public final MaterialTextView titleView;

  private DialogEarnedBonusesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView messageView, @NonNull MaterialButton okButton,
      @NonNull MaterialCardView picCard, @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.okButton = okButton;
    this.picCard = picCard;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarnedBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarnedBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_earned_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarnedBonusesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if ok_button and title_view were
    // both absent, only ok_button would be reported.
    missingId: {
      id = R.id.message_view;
      MaterialTextView messageView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pic_card;
      MaterialCardView picCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (picCard == null) {
        break missingId;
      }

      id = R.id.title_view;
      MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new DialogEarnedBonusesBinding((LinearLayout) rootView, messageView, okButton,
          picCard, titleView);
    }
    // Converts the id kept from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
