/*
 * Binds item_offers_pharmacy_website, a LinearLayout row whose ten tracked views include
 * LinearLayouts for the content and for an hours/status row, a Space, a divider and several
 * AppCompatTextViews. inflate creates the tree from the layout and passes its root to bind. bind
 * searches the tree for each ID in a fixed order and keeps the current ID in one local. On the
 * first absence it throws a NullPointerException naming that ID. Only when all ten are found does
 * it call the private constructor, which stores them in final fields.
 */
package ru.teltaro.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;

import ru.teltaro.android.R;

public final class ItemOffersPharmacyWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressView;

  /**
   * Space draws nothing, so this field matters only for its size or visibility within the row.
   */
  @NonNull
  public final Space distanceTitleGap;

  @NonNull
  public final AppCompatTextView distanceView;

  @NonNull
  public final LinearLayout hoursStatusRow;

  @NonNull
  public final AppCompatTextView hoursView;

  /**
   * itemContent is a descendant found by ID, not the root, so it is a different object from
   * getRoot().
   */
  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final AppCompatTextView selectButton;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public static ItemOffersPharmacyWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersPharmacyWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offers_pharmacy_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersPharmacyWebsiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.addressView;
      AppCompatTextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.distanceTitleGap;
      Space distanceTitleGap = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitleGap == null) {
        break missingId;
      }

      id = R.id.distanceView;
      AppCompatTextView distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.hoursStatusRow;
      // Lookups reach views at any depth below the root, so hoursStatusRow and itemContent are
      // found whether or not they contain other tracked views.
      LinearLayout hoursStatusRow = ViewBindings.findChildViewById(rootView, id);
      if (hoursStatusRow == null) {
        break missingId;
      }

      id = R.id.hoursView;
      AppCompatTextView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.itemContent;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      // Same item_divider ID as in the pharmacy row binding, and likewise typed as plain View.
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

      id = R.id.statusView;
      AppCompatTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order. Several of them share the type
      // AppCompatTextView, so swapping two here would still compile and would bind the wrong
      // views.
      return new ItemOffersPharmacyWebsiteBinding((LinearLayout) rootView, addressView,
          distanceTitleGap, distanceView, hoursStatusRow, hoursView, itemContent, itemDivider,
          selectButton, statusView, titleView);
    }
    // For example, if the first five views exist but itemContent does not, id equals
    // R.id.itemContent when the block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemOffersPharmacyWebsiteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressView, @NonNull Space distanceTitleGap,
      @NonNull AppCompatTextView distanceView, @NonNull LinearLayout hoursStatusRow,
      @NonNull AppCompatTextView hoursView, @NonNull LinearLayout itemContent,
      @NonNull View itemDivider, @NonNull AppCompatTextView selectButton,
      @NonNull AppCompatTextView statusView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.distanceTitleGap = distanceTitleGap;
    this.distanceView = distanceView;
    this.hoursStatusRow = hoursStatusRow;
    this.hoursView = hoursView;
    this.itemContent = itemContent;
    this.itemDivider = itemDivider;
    this.selectButton = selectButton;
    this.statusView = statusView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
