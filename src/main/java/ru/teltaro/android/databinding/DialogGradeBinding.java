/*
 * Binds the dialog_grade layout: a scrolling root holding two text views and a RecyclerView of
 * grades. inflate creates the tree and passes it to bind, which finds each child by id and throws
 * if one is missing. Callers then use the fields directly.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.teltaro.android.R;
import androidx.viewbinding.ViewBindings;

public final class DialogGradeBinding implements ViewBinding {
  /**
   * Root typed as NestedScrollView, so bind casts the given root to that type, and getRoot returns
   * it as one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView gradeDescriptionView;

  @NonNull
  public final TextView gradeStatusTitleView;

  /**
   * Holds only the view; no adapter or layout manager is set here, so the caller must supply both
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView gradesView;

  private DialogGradeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView gradeDescriptionView, @NonNull TextView gradeStatusTitleView,
      @NonNull RecyclerView gradesView) {
    this.rootView = rootView;
    this.gradeDescriptionView = gradeDescriptionView;
    this.gradeStatusTitleView = gradeStatusTitleView;
    this.gradesView = gradesView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching happens separately, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGradeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Order of checks: description, status title, then grades list; the first absent one is the
    // one reported.
    missingId: {
      id = R.id.grade_description_view;
      TextView gradeDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gradeDescriptionView == null) {
        break missingId;
      }

      id = R.id.grade_status_title_view;
      TextView gradeStatusTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gradeStatusTitleView == null) {
        break missingId;
      }

      id = R.id.grades_view;
      RecyclerView gradesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gradesView == null) {
        break missingId;
      }

      // Reached only if all three views exist; the root cast throws ClassCastException when the
      // root is some other type.
      return new DialogGradeBinding((NestedScrollView) rootView, gradeDescriptionView,
          gradeStatusTitleView, gradesView);
    }
    // Resource name of the failed id, used to name the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
