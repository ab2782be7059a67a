/*
 * Holds typed references to the sixteen id-bearing views of the fragment_favorites_skeleton
 * layout, whose root is a LinearLayout. inflate turns the layout into views and passes the root to
 * bind. bind looks up every child in a fixed order and stops at the first absent one, throwing a
 * NullPointerException with its resource name. Only when all sixteen are found does the private
 * constructor receive them. The fields just hold references and add no behaviour of their own.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class FragmentFavoritesSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LinearLayout references are view14, view17, view20, view200, view40 and view7. Like every
   * field here, each is set once in the constructor and is non-null after a successful bind.
   */
  @NonNull
  public final LinearLayout view14;

  /**
   * ConstraintLayout references are view15, view18, view5 and view8.
   */
  @NonNull
  public final ConstraintLayout view15;

  /**
   * Declared as plain View, so callers need a cast to reach subtype methods. The same holds for
   * view19, view2, view21, view6 and view9.
   */
  @NonNull
  public final View view16;

  @NonNull
  public final LinearLayout view17;

  @NonNull
  public final ConstraintLayout view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view2;

  @NonNull
  public final LinearLayout view20;

  @NonNull
  public final LinearLayout view200;

  @NonNull
  public final View view21;

  @NonNull
  public final LinearLayout view40;

  @NonNull
  public final ConstraintLayout view5;

  @NonNull
  public final View view6;

  @NonNull
  public final LinearLayout view7;

  @NonNull
  public final ConstraintLayout view8;

  @NonNull
  public final View view9;

  /**
   * The parameter order must match the argument order of the one call in bind. Many parameters
   * share a type, for example view16 and view19 are both View, so a swapped pair would still
   * compile and silently bind the wrong views.
   */
  private FragmentFavoritesSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout view14, @NonNull ConstraintLayout view15, @NonNull View view16,
      @NonNull LinearLayout view17, @NonNull ConstraintLayout view18, @NonNull View view19,
      @NonNull View view2, @NonNull LinearLayout view20, @NonNull LinearLayout view200,
      @NonNull View view21, @NonNull LinearLayout view40, @NonNull ConstraintLayout view5,
      @NonNull View view6, @NonNull LinearLayout view7, @NonNull ConstraintLayout view8,
      @NonNull View view9) {
    this.rootView = rootView;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view2 = view2;
    this.view20 = view20;
    this.view200 = view200;
    this.view21 = view21;
    this.view40 = view40;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, not a child looked up by id.
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps only the layout params its own layout declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_favorites_skeleton, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order view14 to view19, then view2, view20, view200, view21, view40,
    // view5, view6, view7, view8, view9. When several views are absent, only the first in that
    // order is reported. For example, with both view2 and view5 missing, the message names view2.
    missingId: {
      id = R.id.view14;
      // findChildViewById returns null when no descendant of the root carries the id, which is the
      // case the break handles.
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

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view20;
      LinearLayout view20 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view40;
      LinearLayout view40 = ViewBindings.findChildViewById(rootView, id);
      if (view40 == null) {
        break missingId;
      }

      id = R.id.view5;
      ConstraintLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      LinearLayout view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      ConstraintLayout view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root itself is never looked up by id. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentFavoritesSkeletonBinding((LinearLayout) rootView, view14, view15, view16,
          view17, view18, view19, view2, view20, view200, view21, view40, view5, view6, view7, view8,
          view9);
    }
    // getResourceName turns the numeric id left by the last assignment back into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
