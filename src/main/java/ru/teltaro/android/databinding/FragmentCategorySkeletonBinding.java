/*
 * Binds the fragment_category_skeleton layout, rooted at a LinearLayout, to sixteen numbered views
 * of three kinds: LinearLayout, ConstraintLayout and plain View. bind checks the ids from view14
 * to view29 in ascending order and returns a holder only when all of them are present. Otherwise
 * it throws, naming the first missing id. Each field's type matches its cast in bind, so changing
 * a view's element type in the layout means changing the field, the constructor parameter and the
 * cast together.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class FragmentCategorySkeletonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout view14;

  public final ConstraintLayout view15;

  /**
   * Declared as a plain View, so bind does no cast for it, and any view type under view16 in the
   * layout is accepted; view19, view21, view24, view27 and view29 work the same way.
   */
  public final View view16;

  public final LinearLayout view17;

  public final ConstraintLayout view18;

  public final View view19;

  public final LinearLayout view20;

  public final View view21;

  public final LinearLayout view22;

  public final ConstraintLayout view23;

  public final View view24;

  public final LinearLayout view25;

  public final ConstraintLayout view26;

  public final View view27;

  public final LinearLayout view28;

  public final View view29;

  /**
   * Parameters come in the same order as the lookups in bind, view14 through view29; many share a
   * type, so a mismatched order in the call would not be caught by the compiler.
   */
  private FragmentCategorySkeletonBinding(LinearLayout rootView,
      LinearLayout view14, ConstraintLayout view15,
      View view16, LinearLayout view17,
      ConstraintLayout view18, View view19,
      LinearLayout view20, View view21,
      LinearLayout view22, ConstraintLayout view23,
      View view24, LinearLayout view25,
      ConstraintLayout view26, View view27,
      LinearLayout view28, View view29) {
    this.rootView = rootView;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
    this.view28 = view28;
    this.view29 = view29;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCategorySkeletonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCategorySkeletonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching; attaching, if requested, happens in the
    // next step.
    View root = inflater.inflate(R.layout.fragment_category_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCategorySkeletonBinding bind(View rootView) {
    // id is reassigned before every lookup, so after a break it holds the id that failed.
    int id;
    missingId: {
      id = R.id.view14;
      LinearLayout view14 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      ConstraintLayout view15 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      // No cast is needed for a plain View field; only the null check applies.
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      LinearLayout view17 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      ConstraintLayout view18 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      LinearLayout view20 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view22;
      LinearLayout view22 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view23;
      ConstraintLayout view23 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view25;
      LinearLayout view25 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.view26;
      ConstraintLayout view26 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      id = R.id.view28;
      LinearLayout view28 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast requires a LinearLayout.
      return new FragmentCategorySkeletonBinding((LinearLayout) rootView, view14,
          view15, view16, view17, view18, view19, view20,
          view21, view22, view23, view24, view25, view26,
          view27, view28, view29);
    }
    // Example: if view14 to view20 are found and view21 is missing, the block is left with id
    // equal to R.id.view21 and the message ends with its resource name; view22 onward are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
