/*
 * Binds a toolbar layout with a ConstraintLayout root and holds typed references to its back and
 * search images, title container, title and subtitle. Inflation and direct binding both go through
 * bind, which resolves the five children in a fixed order and throws on the first one it cannot
 * find. The instance is immutable, so each reference and getRoot return the same views for its
 * whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutToolbarTitledSubtitleBackSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleView;

  private LayoutToolbarTitledSubtitleBackSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull ImageView searchImageView,
      @NonNull TextView subTitleView, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.searchImageView = searchImageView;
    this.subTitleView = subTitleView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTitledSubtitleBackSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent, so the root is left without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTitledSubtitleBackSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the layout params match the parent, and
    // the returned view is always this layout's root, which bind relies on.
    View root = inflater.inflate(R.layout.layout_toolbar_titled_subtitle_back_search, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTitledSubtitleBackSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives one shared failure path: any null lookup breaks out with id set to
    // that view's ID, and the backImageView check runs first.
    missingId: {
      id = R.id.backImageView;
      // Lookup goes through the root's descendants; the result is cast to the declared type at
      // assignment, so a view of the wrong type with this ID throws ClassCastException instead of
      // breaking.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the unchecked cast requires the root to be a
      // ConstraintLayout.
      return new LayoutToolbarTitledSubtitleBackSearchBinding((ConstraintLayout) rootView,
          backImageView, searchImageView, subTitleView, titleLayout, titleView);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
