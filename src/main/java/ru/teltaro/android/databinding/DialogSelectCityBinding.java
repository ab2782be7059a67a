/*
 * Binds the dialog_select_city layout to typed fields for its title, message, city name, picture
 * card, progress bar and the confirm and next-time buttons. inflate creates the views from the
 * layout resource and forwards the root to bind, which resolves each child by id in a fixed order
 * and builds one holder around the LinearLayout root. Callers then reach the views through the
 * public final fields and getRoot.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class DialogSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView determineCityView;

  @NonNull
  public final MaterialTextView messageView;

  @NonNull
  public final MaterialButton nextTimeButton;

  @NonNull
  public final MaterialCardView picCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView titleView;

  private DialogSelectCityBinding(@NonNull LinearLayout rootView, @NonNull TextView cityNameView,
      @NonNull MaterialButton confirmButton, @NonNull TextView determineCityView,
      @NonNull MaterialTextView messageView, @NonNull MaterialButton nextTimeButton,
      @NonNull MaterialCardView picCard, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.cityNameView = cityNameView;
    this.confirmButton = confirmButton;
    this.determineCityView = determineCityView;
    this.messageView = messageView;
    this.nextTimeButton = nextTimeButton;
    this.picCard = picCard;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards keeps the returned view
    // equal to the layout root rather than the parent, which is what bind expects; attachToParent
    // true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; the labeled block lets any failed lookup jump straight to the
    // error path with id still naming that view.
    int id;
    missingId: {
      // Lookups follow this order, and the first missing view stops the search, so the error names
      // cityNameView even if later views such as titleView are also absent.
      id = R.id.cityNameView;
      TextView cityNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityNameView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.determineCityView;
      TextView determineCityView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (determineCityView == null) {
        break missingId;
      }

      id = R.id.messageView;
      MaterialTextView messageView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.nextTimeButton;
      MaterialButton nextTimeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextTimeButton == null) {
        break missingId;
      }

      id = R.id.picCard;
      MaterialCardView picCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (picCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All eight children were found; the root is cast to LinearLayout without a check, so a
      // layout with a different root type throws ClassCastException here.
      return new DialogSelectCityBinding((LinearLayout) rootView, cityNameView, confirmButton,
          determineCityView, messageView, nextTimeButton, picCard, progressBar, titleView);
    }
    // getResourceName yields text such as "ru.teltaro.android:id/titleView" for the message. It
    // throws Resources.NotFoundException for an id that is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a resource error, with the
    // resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
