/*
 * Binds the dialog_select_sort layout, whose LinearLayout root holds three text views for the
 * cheap, expensive and popular sort choices. inflate creates the tree and hands it to bind, which
 * finds each view by id and returns a holder exposing them as public final fields.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class DialogSelectSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView sortCheapTextView;

  @NonNull
  public final MaterialTextView sortExpensiveTextView;

  @NonNull
  public final MaterialTextView sortPopularTextView;

  private DialogSelectSortBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView sortCheapTextView,
      @NonNull MaterialTextView sortExpensiveTextView,
      @NonNull MaterialTextView sortPopularTextView) {
    this.rootView = rootView;
    this.sortCheapTextView = sortCheapTextView;
    this.sortExpensiveTextView = sortExpensiveTextView;
    this.sortPopularTextView = sortPopularTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when asked; a null parent is fine with attachToParent
    // false, where the view is returned detached.
    View root = inflater.inflate(R.layout.dialog_select_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSortBinding bind(@NonNull View rootView) {
    // On a failed lookup control leaves the labeled block with id naming the missing view; checks
    // run cheap, expensive, popular, so only the first absent one is named.
    int id;
    missingId: {
      id = R.id.sortCheapTextView;
      MaterialTextView sortCheapTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (sortCheapTextView == null) {
        break missingId;
      }

      id = R.id.sortExpensiveTextView;
      MaterialTextView sortExpensiveTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (sortExpensiveTextView == null) {
        break missingId;
      }

      id = R.id.sortPopularTextView;
      MaterialTextView sortPopularTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (sortPopularTextView == null) {
        break missingId;
      }

      // Reached only when all three views exist; the unchecked LinearLayout cast throws
      // ClassCastException for a root of another type.
      return new DialogSelectSortBinding((LinearLayout) rootView, sortCheapTextView,
          sortExpensiveTextView, sortPopularTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the name from getResourceName, for example ending in
    // id/sortPopularTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
