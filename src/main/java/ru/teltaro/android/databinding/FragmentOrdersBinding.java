/*
 * Gives typed access to the fragment_orders layout: a FrameLayout root with an orders
 * RecyclerView, a PolzaToolbar, a ShimmerFrameLayout and an included empty-state layout. The
 * empty-state part is exposed as a LayoutOrdersEmptyBinding built from the view found under
 * R.id.empty_layout. inflate creates the tree and passes its root to bind. bind finds all four
 * children before the object is created and throws when one is missing.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind looks this up under the id empty_layout; the field name differs from the id.
   */
  @NonNull
  public final LayoutOrdersEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView ordersListView;

  @NonNull
  public final PolzaToolbar ordersToolbar;

  @NonNull
  public final ShimmerFrameLayout skeletonLayout;

  private FragmentOrdersBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutOrdersEmptyBinding emptyLayout, @NonNull RecyclerView ordersListView,
      @NonNull PolzaToolbar ordersToolbar, @NonNull ShimmerFrameLayout skeletonLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ordersListView = ordersListView;
    this.ordersToolbar = ordersToolbar;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding right away, before the list, toolbar and
      // skeleton are searched. An exception thrown by that bind therefore stops the remaining
      // lookups.
      LayoutOrdersEmptyBinding binding_emptyLayout = LayoutOrdersEmptyBinding.bind(emptyLayout);

      id = R.id.ordersListView;
      RecyclerView ordersListView = ViewBindings.findChildViewById(rootView, id);
      if (ordersListView == null) {
        break missingId;
      }

      id = R.id.ordersToolbar;
      PolzaToolbar ordersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ordersToolbar == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      ShimmerFrameLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentOrdersBinding((FrameLayout) rootView, binding_emptyLayout, ordersListView,
          ordersToolbar, skeletonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
