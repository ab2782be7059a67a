/*
 * Binds the layout_catalog_list ConstraintLayout, exposing its all-products button and category
 * RecyclerView. bind finds the button, then the list, under the root and builds the binding only
 * when both exist, else throws a NullPointerException naming the first missing id.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutCatalogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allProductsButton;

  @NonNull
  public final RecyclerView categoriesView;

  private LayoutCatalogListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allProductsButton, @NonNull RecyclerView categoriesView) {
    this.rootView = rootView;
    this.allProductsButton = allProductsButton;
    this.categoriesView = categoriesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatalogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_catalog_list, parent, false);
    // When attachToParent is true the root is added before bind, so a missing child throws after
    // the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalogListBinding bind(@NonNull View rootView) {
    int id;
    // If allProductsButton is absent, categoriesView is never searched and the message names
    // allProductsButton.
    missingId: {
      id = R.id.allProductsButton;
      MaterialButton allProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (allProductsButton == null) {
        break missingId;
      }

      id = R.id.categoriesView;
      RecyclerView categoriesView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesView == null) {
        break missingId;
      }

      return new LayoutCatalogListBinding((ConstraintLayout) rootView, allProductsButton,
          categoriesView);
    }
    // Converts id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
