/*
 * Binds item_offers_load_more, a FrameLayout holding an AppCompatTextView button and a
 * ProgressBar. Both inflate overloads route through bind, which looks up the two children by ID in
 * order. It returns a binding only if both exist and otherwise throws with the resource name of
 * the first missing one. The one-argument inflate passes a null parent and no attachment, so the
 * root's layout parameters are not resolved against any container.
 */
package ru.teltaro.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import ru.teltaro.android.R;

public final class ItemOffersLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView showMorePharmaciesButton;

  @NonNull
  public final ProgressBar showMorePharmaciesProgress;

  @NonNull
  public static ItemOffersLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offers_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersLoadMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.showMorePharmaciesButton;
      // findChildViewById is generic in its return type, so this assignment carries an unchecked
      // cast. A view with this ID but of another type throws ClassCastException instead of
      // breaking out.
      AppCompatTextView showMorePharmaciesButton = ViewBindings.findChildViewById(rootView, id);
      if (showMorePharmaciesButton == null) {
        break missingId;
      }

      id = R.id.showMorePharmaciesProgress;
      ProgressBar showMorePharmaciesProgress = ViewBindings.findChildViewById(rootView, id);
      if (showMorePharmaciesProgress == null) {
        break missingId;
      }

      return new ItemOffersLoadMoreBinding((FrameLayout) rootView, showMorePharmaciesButton,
          showMorePharmaciesProgress);
    }
    // For example, a layout with the button but no progress bar leaves id at
    // R.id.showMorePharmaciesProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemOffersLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView showMorePharmaciesButton,
      @NonNull ProgressBar showMorePharmaciesProgress) {
    this.rootView = rootView;
    this.showMorePharmaciesButton = showMorePharmaciesButton;
    this.showMorePharmaciesProgress = showMorePharmaciesProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
