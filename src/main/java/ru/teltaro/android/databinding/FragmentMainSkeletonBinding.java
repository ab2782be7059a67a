/*
 * Gives typed access to the fragment_main_skeleton layout, whose FrameLayout root holds twenty-one
 * children with ids such as view1, view14 and view180. Each child is held with the type bind
 * expects: ConstraintLayout, LinearLayout, FrameLayout, AppCompatTextView or plain View. inflate
 * builds the tree and passes its root to bind. bind checks every child before any object exists,
 * so a partial binding is never returned. After binding, nothing here reads or changes the views;
 * the fields only expose them.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class FragmentMainSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names match the layout ids one to one; for example, view180 holds the child found under
   * R.id.view180. The fields are declared in the same order bind looks them up.
   */
  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final LinearLayout view14;

  @NonNull
  public final ConstraintLayout view15;

  @NonNull
  public final View view16;

  @NonNull
  public final LinearLayout view17;

  @NonNull
  public final ConstraintLayout view18;

  @NonNull
  public final ConstraintLayout view180;

  @NonNull
  public final View view19;

  @NonNull
  public final View view190;

  @NonNull
  public final FrameLayout view2;

  @NonNull
  public final View view20;

  @NonNull
  public final LinearLayout view200;

  @NonNull
  public final View view21;

  @NonNull
  public final View view210;

  @NonNull
  public final AppCompatTextView view3;

  @NonNull
  public final LinearLayout view30;

  @NonNull
  public final AppCompatTextView view301;

  @NonNull
  public final ConstraintLayout view31;

  @NonNull
  public final View view32;

  @NonNull
  public final LinearLayout view33;

  @NonNull
  public final LinearLayout view7;

  /**
   * The root comes first, then the twenty-one children in lookup order. Many parameters share a
   * type, such as view19 and view190 (both View), so passing two of them in swapped order would
   * still compile and would store the wrong view in each field.
   */
  private FragmentMainSkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout view1, @NonNull LinearLayout view14,
      @NonNull ConstraintLayout view15, @NonNull View view16,
      @NonNull LinearLayout view17, @NonNull ConstraintLayout view18,
      @NonNull ConstraintLayout view180, @NonNull View view19, @NonNull View view190,
      @NonNull FrameLayout view2, @NonNull View view20,
      @NonNull LinearLayout view200, @NonNull View view21,
      @NonNull View view210, @NonNull AppCompatTextView view3,
      @NonNull LinearLayout view30, @NonNull AppCompatTextView view301,
      @NonNull ConstraintLayout view31, @NonNull View view32,
      @NonNull LinearLayout view33, @NonNull LinearLayout view7) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view180 = view180;
    this.view19 = view19;
    this.view190 = view190;
    this.view2 = view2;
    this.view20 = view20;
    this.view200 = view200;
    this.view21 = view21;
    this.view210 = view210;
    this.view3 = view3;
    this.view30 = view30;
    this.view301 = view301;
    this.view31 = view31;
    this.view32 = view32;
    this.view33 = view33;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSkeletonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The lookups stop at the first missing child. If view2 and view33 are both absent, the tenth
    // lookup (view2) breaks out and the remaining eleven children are never searched, so only
    // view2 is reported.
    missingId: {
      id = R.id.view1;
      ConstraintLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view14;
      LinearLayout view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      ConstraintLayout view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      LinearLayout view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      ConstraintLayout view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view180;
      ConstraintLayout view180 = ViewBindings.findChildViewById(rootView, id);
      if (view180 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view190;
      View view190 = ViewBindings.findChildViewById(rootView, id);
      if (view190 == null) {
        break missingId;
      }

      id = R.id.view2;
      // The root is also a FrameLayout, but this lookup searches below rootView, so it must match
      // a descendant carrying R.id.view2.
      FrameLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view200;
      LinearLayout view200 = ViewBindings.findChildViewById(rootView, id);
      if (view200 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view210;
      View view210 = ViewBindings.findChildViewById(rootView, id);
      if (view210 == null) {
        break missingId;
      }

      id = R.id.view3;
      // view3 and view301 are assigned to AppCompatTextView variables, so a view under either id
      // that is not an AppCompatTextView throws ClassCastException here.
      AppCompatTextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view30;
      LinearLayout view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view301;
      AppCompatTextView view301 = ViewBindings.findChildViewById(rootView, id);
      if (view301 == null) {
        break missingId;
      }

      id = R.id.view31;
      ConstraintLayout view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.view33;
      LinearLayout view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view7;
      LinearLayout view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. rootView must be a
      // FrameLayout, or the cast throws ClassCastException.
      return new FragmentMainSkeletonBinding((FrameLayout) rootView, view1, view14,
          view15, view16, view17, view18, view180, view19, view190,
          view2, view20, view200, view21, view210, view3,
          view30, view301, view31, view32, view33, view7);
    }
    // Only a break reaches this line, with id still set to the child that was not found;
    // getResourceName converts it to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
