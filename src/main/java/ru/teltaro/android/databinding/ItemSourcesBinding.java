/*
 * Binds the item_sources layout to a holder for a FrameLayout root and five required children: an
 * arrow image, a content text, a header layout with a header text, and a name text. inflate builds
 * the tree and defers to bind, which looks the children up in a fixed order and stops at the first
 * one missing. The holder's fields are public and final, so after bind succeeds every reference is
 * non-null and stays fixed.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ItemSourcesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView nameView;

  private ItemSourcesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull TextView contentView,
      @NonNull LinearLayout headerLayout, @NonNull TextView headerView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.contentView = contentView;
    this.headerLayout = headerLayout;
    this.headerView = headerView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take its layout parameters from
    // that container. The parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_sources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourcesBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are absent. If both contentView and
    // nameView are missing, the exception names contentView because it is checked first.
    missingId: {
      id = R.id.arrowImageView;
      // The cast requires the view under this ID to be an AppCompatImageView or a subclass.
      AppCompatImageView arrowImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // headerLayout and headerView are fetched separately; bind does not check that one contains
      // the other.
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      TextView headerView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // Built only when all five lookups succeeded; the root must be a FrameLayout for this cast.
      return new ItemSourcesBinding((FrameLayout) rootView, arrowImageView, contentView,
          headerLayout, headerView, nameView);
    }
    // Resolving the resource name of id gives the exception a readable name instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
