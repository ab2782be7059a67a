/*
 * Turns an inflated outlets layout into an object with typed fields for its root ConstraintLayout,
 * five descendant views (two TextViews, a HorizontalScrollView, a map view and a custom toolbar)
 * and a nested LayoutSearchOutletsBinding for an included section. The inflate methods create the
 * tree and end in bind, which returns a fully filled instance or throws for the first id it cannot
 * find.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentOutletsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyVisitedListView;

  @NonNull
  public final TextView favoritesListView;

  @NonNull
  public final HorizontalScrollView filtersView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final PolzaToolbar outletsToolbar;

  /**
   * A nested binding rather than a view: the section's own children are reached through it, and
   * its root is the view found under R.id.searchLayout.
   */
  @NonNull
  public final LayoutSearchOutletsBinding searchLayout;

  private FragmentOutletsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyVisitedListView, @NonNull TextView favoritesListView,
      @NonNull HorizontalScrollView filtersView, @NonNull MapView mapView,
      @NonNull PolzaToolbar outletsToolbar, @NonNull LayoutSearchOutletsBinding searchLayout) {
    this.rootView = rootView;
    this.alreadyVisitedListView = alreadyVisitedListView;
    this.favoritesListView = favoritesListView;
    this.filtersView = filtersView;
    this.mapView = mapView;
    this.outletsToolbar = outletsToolbar;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflater returns the layout root that bind expects; attachToParent
    // true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_outlets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.alreadyVisitedListView;
      TextView alreadyVisitedListView = ViewBindings.findChildViewById(rootView, id);
      if (alreadyVisitedListView == null) {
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

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.outletsToolbar;
      PolzaToolbar outletsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (outletsToolbar == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      // Looked up as a plain View because only its presence is checked at this level; its inner
      // views are resolved by the nested bind two lines down.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Runs only once the null check passed. If the nested bind throws, the exception leaves this
      // method and no FragmentOutletsBinding is created.
      LayoutSearchOutletsBinding binding_searchLayout = LayoutSearchOutletsBinding.bind(searchLayout);

      return new FragmentOutletsBinding((ConstraintLayout) rootView, alreadyVisitedListView,
          favoritesListView, filtersView, mapView, outletsToolbar, binding_searchLayout);
    }
    // Example: if only outletsToolbar is absent, the first four lookups pass, the fifth breaks
    // with id equal to R.id.outletsToolbar, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
