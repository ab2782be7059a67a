/*
 * Binds the grade-info layout, a LinearLayout root holding a description text, an image and a
 * value text. bind looks up the three views by id in that order and keeps them as final public
 * fields. Both inflate overloads end in bind, so an instance exists only when all three views were
 * found.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

@SuppressWarnings("NullableProblems")
public final class LayoutGradeInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is cast from the view given to bind rather than found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView valueView;

  private LayoutGradeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionView, @NonNull ImageView imageView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to addView rather than the inflater; with attachToParent true the parent
   * must be non-null.
   */
  @NonNull
  public static LayoutGradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_grade_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup ends the search. If value_view alone is missing, the description and
   * image are found first, id then holds value_view, and that name goes into the exception.
   */
  @NonNull
  public static LayoutGradeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.value_view;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }
      // The cast to LinearLayout happens after all three lookups, so a wrong root type surfaces as
      // a ClassCastException.
      return new LayoutGradeInfoBinding((LinearLayout) rootView, descriptionView, imageView,
          valueView);
    }
    // Reached only by a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
