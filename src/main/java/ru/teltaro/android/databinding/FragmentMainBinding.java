/*
 * Gives typed access to the fragment_main layout: a CoordinatorLayout root holding a PolzaToolbar,
 * a RecyclerView, a ShimmerFrameLayout and a SwipeRefreshLayout. inflate builds the layout and
 * forwards its root to bind. bind looks the four children up by id and constructs the object only
 * when all are present. The references are final, so one instance stays tied to one inflated tree.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PolzaToolbar mainToolbar;

  @NonNull
  public final RecyclerView sectionsRecycleView;

  @NonNull
  public final ShimmerFrameLayout skeletonLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PolzaToolbar mainToolbar, @NonNull RecyclerView sectionsRecycleView,
      @NonNull ShimmerFrameLayout skeletonLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.sectionsRecycleView = sectionsRecycleView;
    this.skeletonLayout = skeletonLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. Attaching happens
    // separately below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The lookup order is toolbar, list, skeleton, refresh layout. When several are missing, the
    // message names the first in that order: with both skeletonLayout and swipeRefreshLayout
    // absent, it reports skeletonLayout.
    missingId: {
      id = R.id.mainToolbar;
      PolzaToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.sectionsRecycleView;
      RecyclerView sectionsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sectionsRecycleView == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      // Each result is cast to the variable's type. A view with the right id but another class
      // fails with ClassCastException instead of reaching the null check.
      ShimmerFrameLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentMainBinding((CoordinatorLayout) rootView, mainToolbar, sectionsRecycleView,
          skeletonLayout, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
