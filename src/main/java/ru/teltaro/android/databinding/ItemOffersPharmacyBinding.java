/*
 * Binds item_offers_pharmacy, a ConstraintLayout row with title, address and distance texts, a
 * divider view, a select button and a FrameLayout around that button. inflate hands the inflated
 * root to bind, which resolves six views by ID in a fixed sequence. It constructs the binding only
 * when all six are present. The binding exposes each view as a final public field, and getRoot
 * returns the ConstraintLayout.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.teltaro.android.R;

public final class ItemOffersPharmacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final TextView distanceView;

  /**
   * Typed as plain View, so callers get no widget-specific methods on the divider, and any view
   * class in the layout is accepted.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final AppCompatTextView selectButton;

  @NonNull
  public final FrameLayout selectButtonHitArea;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public static ItemOffersPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offers_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersPharmacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.addressView;
      AppCompatTextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.distanceView;
      TextView distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      // The divider is typed View, so this lookup succeeds for any view class that carries the ID;
      // only absence breaks out.
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.selectButton;
      AppCompatTextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.selectButtonHitArea;
      FrameLayout selectButtonHitArea = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonHitArea == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast comes last, after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException rather than the missing-ID exception.
      return new ItemOffersPharmacyBinding((ConstraintLayout) rootView, addressView, distanceView,
          itemDivider, selectButton, selectButtonHitArea, titleView);
    }
    // With six lookups, the message names exactly one view: the earliest absent one in the order
    // addressView, distanceView, item_divider, selectButton, selectButtonHitArea, titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemOffersPharmacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressView, @NonNull TextView distanceView,
      @NonNull View itemDivider, @NonNull AppCompatTextView selectButton,
      @NonNull FrameLayout selectButtonHitArea, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.distanceView = distanceView;
    this.itemDivider = itemDivider;
    this.selectButton = selectButton;
    this.selectButtonHitArea = selectButtonHitArea;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
