/*
 * Binds the dialog_selected_city layout: its LinearLayout root plus a title, the city name text, a
 * picture card and a change button. The two inflate overloads both end in bind, which checks that
 * every one of the four views exists under the root and wraps them in a holder whose fields never
 * change after construction.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class DialogSelectedCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton changeButton;

  @NonNull
  public final TextView cityNameView;

  @NonNull
  public final MaterialCardView picCard;

  @NonNull
  public final MaterialTextView titleView;

  private DialogSelectedCityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton changeButton, @NonNull TextView cityNameView,
      @NonNull MaterialCardView picCard, @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.cityNameView = cityNameView;
    this.picCard = picCard;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root stays detached for the caller to place; with
    // true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_selected_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedCityBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path after the labeled block can name it.
    int id;
    missingId: {
      // changeButton is checked first, so it is the name reported when it and any later view are
      // absent.
      id = R.id.changeButton;
      MaterialButton changeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.cityNameView;
      TextView cityNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityNameView == null) {
        break missingId;
      }

      id = R.id.picCard;
      MaterialCardView picCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (picCard == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast to LinearLayout is unchecked and throws ClassCastException for any other
      // root type.
      return new DialogSelectedCityBinding((LinearLayout) rootView, changeButton, cityNameView,
          picCard, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops construction, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
