/*
 * Holds typed references to the views of the fragment_favorites layout, so callers need no lookups
 * by id. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child, wraps the emptyLayout child in its own nested binding, and hands everything to
 * the private constructor. An absent child ends in a NullPointerException naming its id. The
 * layout's root must be a SwipeRefreshLayout, and that one object is stored as both rootView and
 * swipeRefreshLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Nested binding over the child with id emptyLayout, created inside bind before any later child
   * is looked up.
   */
  @NonNull
  public final LayoutFavoritesEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView favoriteProductsView;

  @NonNull
  public final PolzaToolbar favoritesToolbar;

  @NonNull
  public final FrameLayout nestedFrameLayout;

  @NonNull
  public final ShimmerFrameLayout skeletonLayout;

  /**
   * Same object as rootView; bind casts the root once for each of the two fields.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentFavoritesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutFavoritesEmptyBinding emptyLayout,
      @NonNull RecyclerView favoriteProductsView, @NonNull PolzaToolbar favoritesToolbar,
      @NonNull FrameLayout nestedFrameLayout, @NonNull ShimmerFrameLayout skeletonLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.favoriteProductsView = favoriteProductsView;
    this.favoritesToolbar = favoritesToolbar;
    this.nestedFrameLayout = nestedFrameLayout;
    this.skeletonLayout = skeletonLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. Adding the root afterwards still lets the parent supply layout
    // params.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      // findChildViewById searches the children of the root and their descendants, not the root
      // itself.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // An exception from this nested bind is not caught here, so it leaves bind without reaching
      // the missing-view message below.
      LayoutFavoritesEmptyBinding binding_emptyLayout = LayoutFavoritesEmptyBinding.bind(emptyLayout);

      id = R.id.favoriteProductsView;
      RecyclerView favoriteProductsView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductsView == null) {
        break missingId;
      }

      id = R.id.favoritesToolbar;
      PolzaToolbar favoritesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (favoritesToolbar == null) {
        break missingId;
      }

      id = R.id.nestedFrameLayout;
      FrameLayout nestedFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedFrameLayout == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      ShimmerFrameLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentFavoritesBinding((SwipeRefreshLayout) rootView, binding_emptyLayout,
          favoriteProductsView, favoritesToolbar, nestedFrameLayout, skeletonLayout,
          swipeRefreshLayout);
    }
    // Example: if only favoritesToolbar is absent, id still holds R.id.favoritesToolbar and the
    // nestedFrameLayout and skeletonLayout lookups never run. The message then ends with a name of
    // the form package:id/favoritesToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
