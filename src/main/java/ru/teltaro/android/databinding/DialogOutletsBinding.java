/*
 * Binds the dialog_outlets layout, a CoordinatorLayout holding a map, search and filter views, and
 * an included outlet-details layout. inflate creates the tree and calls bind. bind looks up each
 * child by ID and, for the include, calls DialogOutletDetailsBinding.bind on the found view,
 * nesting that binding as a field. All lookups share one id variable and one labelled block. A
 * missing outer ID ends in a NullPointerException naming it, while a failure inside the nested
 * bind throws from there instead.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textview.MaterialTextView;
import com.yandex.mapkit.mapview.MapView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

/**
 * ViewBinding for {@code layout/dialog_outlets.xml}
 */
public final class DialogOutletsBinding implements ViewBinding {
  /**
   * The CoordinatorLayout passed to bind, returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Ранее посещённые
   */
  @NonNull
  public final TextView alreadyVisitedListView;

  @NonNull
  public final ImageView clearSearchQueryView;

  /**
   * Избранное
   */
  @NonNull
  public final TextView favoritesListView;

  @NonNull
  public final HorizontalScrollView filtersView;

  @NonNull
  public final LinearLayout findLocationLayout;

  @NonNull
  public final FrameLayout holderLayout;

  /**
   * The map view from the Yandex MapKit library, stored like any other child; this class does no
   * map setup or lifecycle handling.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Not a view but the included layout's own binding, so its children are reached as
   * outletDetailsLayout.actionButton and so on, and its root through getRoot().
   */
  @NonNull
  public final DialogOutletDetailsBinding outletDetailsLayout;

  @NonNull
  public final TextView searchQueryView;

  @NonNull
  public final MaterialTextView titleView;

  /**
   * Private; bind is the only caller, so the nested binding passed here is already fully resolved.
   */
  private DialogOutletsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView alreadyVisitedListView, @NonNull ImageView clearSearchQueryView,
      @NonNull TextView favoritesListView, @NonNull HorizontalScrollView filtersView,
      @NonNull LinearLayout findLocationLayout, @NonNull FrameLayout holderLayout,
      @NonNull MapView mapView, @NonNull DialogOutletDetailsBinding outletDetailsLayout,
      @NonNull TextView searchQueryView, @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.alreadyVisitedListView = alreadyVisitedListView;
    this.clearSearchQueryView = clearSearchQueryView;
    this.favoritesListView = favoritesListView;
    this.filtersView = filtersView;
    this.findLocationLayout = findLocationLayout;
    this.holderLayout = holderLayout;
    this.mapView = mapView;
    this.outletDetailsLayout = outletDetailsLayout;
    this.searchQueryView = searchQueryView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate: no layout params from a container and no attachment.
   */
  @NonNull
  public static DialogOutletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done explicitly below so bind sees
    // the inflated root.
    View root = inflater.inflate(R.layout.dialog_outlets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a CoordinatorLayout root that contains every outer ID and, under outletDetailsLayout,
   * every ID the details binding needs.
   */
  @NonNull
  public static DialogOutletsBinding bind(@NonNull View rootView) {
    int id;
    // Each outer lookup sets id first, so a break reports exactly the lookup that failed.
    missingId: {
      id = R.id.alreadyVisitedListView;
      TextView alreadyVisitedListView = ViewBindings.findChildViewById(rootView, id);
      if (alreadyVisitedListView == null) {
        break missingId;
      }

      id = R.id.clearSearchQueryView;
      ImageView clearSearchQueryView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchQueryView == null) {
        break missingId;
      }

      id = R.id.favoritesListView;
      TextView favoritesListView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesListView == null) {
        break missingId;
      }

      id = R.id.filtersView;
      HorizontalScrollView filtersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersView == null) {
        break missingId;
      }

      id = R.id.findLocationLayout;
      LinearLayout findLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (findLocationLayout == null) {
        break missingId;
      }

      id = R.id.holderLayout;
      FrameLayout holderLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The declared MapView type fixes the generic result; a different class under this ID raises
      // ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.outletDetailsLayout;
      // Fetched as a plain View because only the include's presence is checked here; its contents
      // are checked by the nested bind.
      View outletDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (outletDetailsLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and its own ConstraintLayout cast. It throws its own
      // NullPointerException naming the inner ID, and it never touches id here, so inner failures
      // never reach the message below.
      DialogOutletDetailsBinding binding_outletDetailsLayout = DialogOutletDetailsBinding.bind(outletDetailsLayout);

      id = R.id.searchQueryView;
      TextView searchQueryView = ViewBindings.findChildViewById(rootView, id);
      if (searchQueryView == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens last, after the nested bind and the remaining lookups
      // have all succeeded.
      return new DialogOutletsBinding((CoordinatorLayout) rootView, alreadyVisitedListView,
          clearSearchQueryView, favoritesListView, filtersView, findLocationLayout, holderLayout,
          mapView, binding_outletDetailsLayout, searchQueryView, titleView);
    }
    // Example message: "Missing required view with ID: ru.teltaro.android:id/mapView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
