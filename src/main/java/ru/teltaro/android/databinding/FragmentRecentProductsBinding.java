/*
 * Binds the fragment_recent_products layout, under a FrameLayout root, to typed fields for a
 * nested FrameLayout, a toolbar and a RecyclerView. inflate passes the root to bind, which checks
 * the three IDs in order and throws, naming the first absent one.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentRecentProductsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout nestedFrameLayout;

  public final PolzaToolbar recentProductsToolbar;

  public final RecyclerView recentProductsView;

  /**
   * Reachable only from bind, after all three views are found.
   */
  private FragmentRecentProductsBinding(FrameLayout rootView,
      FrameLayout nestedFrameLayout, PolzaToolbar recentProductsToolbar,
      RecyclerView recentProductsView) {
    this.rootView = rootView;
    this.nestedFrameLayout = nestedFrameLayout;
    this.recentProductsToolbar = recentProductsToolbar;
    this.recentProductsView = recentProductsView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentRecentProductsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRecentProductsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root; the parent,
    // if given, only supplies layout parameters, and attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_recent_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRecentProductsBinding bind(View rootView) {
    int id;
    // A null lookup breaks past the return with id still set to that view's ID; with
    // nested_frame_layout present but recent_products_toolbar absent, the message names
    // recent_products_toolbar.
    missingId: {
      id = R.id.nested_frame_layout;
      FrameLayout nestedFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nestedFrameLayout == null) {
        break missingId;
      }

      id = R.id.recent_products_toolbar;
      PolzaToolbar recentProductsToolbar = (PolzaToolbar) ViewBindings.findChildViewById(rootView, id);
      if (recentProductsToolbar == null) {
        break missingId;
      }

      id = R.id.recent_products_view;
      RecyclerView recentProductsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recentProductsView == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout last, so a root of another type fails with
      // ClassCastException only once all three children are found.
      return new FragmentRecentProductsBinding((FrameLayout) rootView, nestedFrameLayout,
          recentProductsToolbar, recentProductsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
