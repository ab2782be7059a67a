/*
 * Wraps the search_outlets layout, a LinearLayout with a clear icon, a RecyclerView, a ChipGroup
 * and a query TextView, as typed fields. Both inflate overloads end in bind. bind looks up every
 * child by id before it calls the private constructor, so a returned binding never holds a null
 * view.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class LayoutSearchOutletsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchQueryView;

  @NonNull
  public final RecyclerView outletsView;

  @NonNull
  public final ChipGroup recentOutletQueriesChipGroup;

  @NonNull
  public final TextView searchQueryView;

  private LayoutSearchOutletsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchQueryView, @NonNull RecyclerView outletsView,
      @NonNull ChipGroup recentOutletQueriesChipGroup, @NonNull TextView searchQueryView) {
    this.rootView = rootView;
    this.clearSearchQueryView = clearSearchQueryView;
    this.outletsView = outletsView;
    this.recentOutletQueriesChipGroup = recentOutletQueriesChipGroup;
    this.searchQueryView = searchQueryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchOutletsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false here so that root stays the LinearLayout rather than the parent.
    // Attaching, when asked for, is done below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_outlets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchOutletsBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.clear_search_query_view;
      ImageView clearSearchQueryView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearSearchQueryView == null) {
        break missingId;
      }

      id = R.id.outlets_view;
      // Lookups stop at the first miss. If clear_search_query_view exists but outlets_view does
      // not, the block exits here with id equal to R.id.outlets_view, and that is the name
      // reported.
      RecyclerView outletsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (outletsView == null) {
        break missingId;
      }

      id = R.id.recent_outlet_queries_chip_group;
      ChipGroup recentOutletQueriesChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (recentOutletQueriesChipGroup == null) {
        break missingId;
      }

      id = R.id.search_query_view;
      TextView searchQueryView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchQueryView == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutSearchOutletsBinding((LinearLayout) rootView, clearSearchQueryView,
          outletsView, recentOutletQueriesChipGroup, searchQueryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
