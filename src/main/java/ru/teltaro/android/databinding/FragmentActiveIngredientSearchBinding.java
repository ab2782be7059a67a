/*
 * Binds the fragment_active_ingredient_search layout, a FrameLayout root with a products
 * RecyclerView and a PolzaToolbar. inflate creates the views and hands the root to bind, which
 * resolves both children by id and wraps them in a holder with final fields.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentActiveIngredientSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView productsView;

  @NonNull
  public final PolzaToolbar toolbar;

  private FragmentActiveIngredientSearchBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView productsView, @NonNull PolzaToolbar toolbar) {
    this.rootView = rootView;
    this.productsView = productsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveIngredientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveIngredientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned detached unless attachToParent is true, in which case a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_active_ingredient_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveIngredientSearchBinding bind(@NonNull View rootView) {
    int id;
    // productsView is looked up before toolbar, so when both are absent the error names
    // productsView.
    missingId: {
      id = R.id.productsView;
      RecyclerView productsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PolzaToolbar toolbar = (PolzaToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException for a root that is not a FrameLayout.
      return new FragmentActiveIngredientSearchBinding((FrameLayout) rootView, productsView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException whose message is the fixed prefix plus the
    // resource name of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
