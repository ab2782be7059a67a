/*
 * Binds item_offers_search_suggestion, a LinearLayout with a title AppCompatTextView and a divider
 * view. Both inflate overloads delegate to bind, which resolves the divider first and the title
 * second, and throws with the first missing resource name.
 */
package ru.teltaro.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import ru.teltaro.android.R;

public final class ItemOffersSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View suggestionDivider;

  @NonNull
  public final AppCompatTextView suggestionTitle;

  @NonNull
  public static ItemOffersSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offers_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersSearchSuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The divider is looked up before the title, so when both are missing the exception names
      // suggestion_divider.
      id = R.id.suggestion_divider;
      // Held as a plain View, so any widget type with this ID satisfies the lookup.
      View suggestionDivider = ViewBindings.findChildViewById(rootView, id);
      if (suggestionDivider == null) {
        break missingId;
      }

      id = R.id.suggestion_title;
      AppCompatTextView suggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitle == null) {
        break missingId;
      }

      // The root cast happens only after both children are found; a root that is not a
      // LinearLayout raises ClassCastException here.
      return new ItemOffersSearchSuggestionBinding((LinearLayout) rootView, suggestionDivider,
          suggestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemOffersSearchSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull View suggestionDivider, @NonNull AppCompatTextView suggestionTitle) {
    this.rootView = rootView;
    this.suggestionDivider = suggestionDivider;
    this.suggestionTitle = suggestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to the constructor; the binding never creates
    // or replaces views after bind.
    return rootView;
  }
}
