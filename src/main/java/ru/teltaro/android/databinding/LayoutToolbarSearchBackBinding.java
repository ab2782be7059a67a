/*
 * Binds the toolbar_search_back layout, a ConstraintLayout root with a back ImageView and a
 * TextInputEditText for search input. Either inflate overload hands the inflated root to bind.
 * bind requires both children and throws NullPointerException naming the first one not found.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutToolbarSearchBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextInputEditText searchEditText;

  /**
   * Only bind calls this, and only with non-null views, so both public fields can be read without
   * null checks.
   */
  private LayoutToolbarSearchBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull TextInputEditText searchEditText) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSearchBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSearchBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, while a non-null parent still
    // supplies layout params. Attaching is done afterwards.
    View root = inflater.inflate(R.layout.layout_toolbar_search_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSearchBackBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.back_image_view;
      ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      // The cast expects a TextInputEditText, so a view of another class under search_edit_text
      // throws ClassCastException. A missing one instead exits the block with id naming it.
      TextInputEditText searchEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new LayoutToolbarSearchBackBinding((ConstraintLayout) rootView, backImageView,
          searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
