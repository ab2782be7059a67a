/*
 * Binds the item_substance layout to a holder for its FrameLayout root and five required children:
 * two images, two texts and an inner ConstraintLayout. inflate creates the views and calls bind,
 * which resolves each ID below the root in declared order and casts it to its expected type. The
 * first null lookup ends binding with a NullPointerException naming that ID, so a successful bind
 * guarantees that every field is set.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemSubstanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ConstraintLayout substanceLayout;

  @NonNull
  public final ImageView typeArrowButton;

  @NonNull
  public final TextView typeView;

  private ItemSubstanceBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView nameView, @NonNull ConstraintLayout substanceLayout,
      @NonNull ImageView typeArrowButton, @NonNull TextView typeView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.substanceLayout = substanceLayout;
    this.typeArrowButton = typeArrowButton;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout parameters. The view is
    // added afterwards if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id pointing at the failed
      // view. Example: if imageView and nameView are found but substanceLayout is not, id is
      // R.id.substanceLayout, and typeArrowButton and typeView are never looked up.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.substanceLayout;
      // The inner layout is found by ID like any leaf view; bind does not check which children it
      // contains.
      ConstraintLayout substanceLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (substanceLayout == null) {
        break missingId;
      }

      id = R.id.typeArrowButton;
      // Held as an ImageView, so any ImageView or subclass under this ID passes the cast.
      ImageView typeArrowButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeArrowButton == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the root must be a FrameLayout for this cast.
      return new ItemSubstanceBinding((FrameLayout) rootView, imageView, nameView, substanceLayout,
          typeArrowButton, typeView);
    }
    // The message is built from the resource name of id, not from a view, since the view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
