/*
 * Binds the item_titled_wrapper layout: a LinearLayout root holding a RecyclerView list and a
 * ListTitleView, both required. inflate inflates the layout and passes the root to bind, which
 * finds the list first and then the title, and returns a holder with both plus the root. Callers
 * work with the list and title through the public fields. An absent child throws a
 * NullPointerException naming its ID.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.ListTitleView;

public final class ItemTitledWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final ListTitleView listTitleView;

  private ItemTitledWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listRecyclerView, @NonNull ListTitleView listTitleView) {
    this.rootView = rootView;
    this.listRecyclerView = listRecyclerView;
    this.listTitleView = listTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitledWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitledWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, but attaching waits for the explicit addView below.
    View root = inflater.inflate(R.layout.item_titled_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitledWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listRecyclerView;
      // The cast requires a RecyclerView or subclass under this ID; a different widget throws
      // ClassCastException.
      RecyclerView listRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.listTitleView;
      // The cast requires a ListTitleView or a subclass under this ID.
      ListTitleView listTitleView = (ListTitleView) ViewBindings.findChildViewById(rootView, id);
      if (listTitleView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for this cast.
      return new ItemTitledWrapperBinding((LinearLayout) rootView, listRecyclerView, listTitleView);
    }
    // If both children are missing, id is R.id.listRecyclerView, because the list is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
