/*
 * Binds the layout_catalog_additional_items LinearLayout and four LinearLayout sections inside it.
 * inflate builds the root and passes it to bind, which locates the sections in the order actions,
 * discounts, ordered, recent, and constructs the binding only if all four are present; otherwise
 * it throws a NullPointerException carrying the resource name of the first missing one.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutCatalogAdditionalItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root and all four sections share the LinearLayout type, so constructor arguments are told
   * apart only by position and a swapped pair would still compile.
   */
  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout discountsLayout;

  @NonNull
  public final LinearLayout orderedLayout;

  @NonNull
  public final LinearLayout recentLayout;

  private LayoutCatalogAdditionalItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull LinearLayout discountsLayout,
      @NonNull LinearLayout orderedLayout, @NonNull LinearLayout recentLayout) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.discountsLayout = discountsLayout;
    this.orderedLayout = orderedLayout;
    this.recentLayout = recentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogAdditionalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatalogAdditionalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_catalog_additional_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalogAdditionalItemsBinding bind(@NonNull View rootView) {
    int id;
    // If only recentLayout is missing, the first three lookups succeed, id ends as
    // R.id.recentLayout, and the exception names it.
    missingId: {
      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.discountsLayout;
      LinearLayout discountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountsLayout == null) {
        break missingId;
      }

      id = R.id.orderedLayout;
      LinearLayout orderedLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderedLayout == null) {
        break missingId;
      }

      id = R.id.recentLayout;
      LinearLayout recentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentLayout == null) {
        break missingId;
      }

      // The root cast happens last, after all four sections are found.
      return new LayoutCatalogAdditionalItemsBinding((LinearLayout) rootView, actionsLayout,
          discountsLayout, orderedLayout, recentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
