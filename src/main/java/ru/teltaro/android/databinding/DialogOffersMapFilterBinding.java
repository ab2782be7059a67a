/*
 * Binds the dialog_offers_map_filter layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up ten
 * child views by ID in a fixed order. If every lookup succeeds, the private constructor stores
 * them with the root. The first lookup that returns null ends the labelled block, and bind throws
 * a NullPointerException naming that ID. The fields are final, so callers read them and getRoot
 * without any further lookups.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

/**
 * Holds references only; nothing here sets text or listeners, so any behaviour for the chips, sort
 * rows and close icon comes from the code that owns an instance.
 */
public final class DialogOffersMapFilterBinding implements ViewBinding {
  /**
   * The same object that bind received, already cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView siteChipAllInStock;

  @NonNull
  public final AppCompatTextView siteChipToday;

  @NonNull
  public final AppCompatTextView siteChipTomorrow;

  @NonNull
  public final ImageView siteFilterClose;

  @NonNull
  public final AppCompatTextView siteFilterTitle;

  @NonNull
  public final AppCompatTextView siteShowPharmaciesButton;

  @NonNull
  public final ImageView siteSortClosestRadio;

  @NonNull
  public final LinearLayout siteSortClosestRow;

  @NonNull
  public final ImageView siteSortPriceRadio;

  @NonNull
  public final LinearLayout siteSortPriceRow;

  /**
   * Private, so instances come only from bind, which has checked that every argument was found and
   * is non-null.
   */
  private DialogOffersMapFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView siteChipAllInStock, @NonNull AppCompatTextView siteChipToday,
      @NonNull AppCompatTextView siteChipTomorrow, @NonNull ImageView siteFilterClose,
      @NonNull AppCompatTextView siteFilterTitle,
      @NonNull AppCompatTextView siteShowPharmaciesButton,
      @NonNull ImageView siteSortClosestRadio, @NonNull LinearLayout siteSortClosestRow,
      @NonNull ImageView siteSortPriceRadio, @NonNull LinearLayout siteSortPriceRow) {
    this.rootView = rootView;
    this.siteChipAllInStock = siteChipAllInStock;
    this.siteChipToday = siteChipToday;
    this.siteChipTomorrow = siteChipTomorrow;
    this.siteFilterClose = siteFilterClose;
    this.siteFilterTitle = siteFilterTitle;
    this.siteShowPharmaciesButton = siteShowPharmaciesButton;
    this.siteSortClosestRadio = siteSortClosestRadio;
    this.siteSortClosestRow = siteSortClosestRow;
    this.siteSortPriceRadio = siteSortPriceRadio;
    this.siteSortPriceRow = siteSortPriceRow;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes, and the result is not
   * attached anywhere.
   */
  @NonNull
  public static DialogOffersMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static DialogOffersMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching, so the attach decision stays with the check below.
    View root = inflater.inflate(R.layout.dialog_offers_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogOffersMapFilterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it is the ID that failed, and the code
    // after the block turns it into a name.
    int id;
    // The labelled block acts as a goto: each failed lookup breaks out of it, skips the return and
    // falls through to the throw.
    missingId: {
      id = R.id.siteChipAllInStock;
      // findChildViewById searches the views beneath rootView. The declared local type fixes the
      // generic result, so a view with this ID but another class fails here with
      // ClassCastException.
      AppCompatTextView siteChipAllInStock = ViewBindings.findChildViewById(rootView, id);
      if (siteChipAllInStock == null) {
        break missingId;
      }

      id = R.id.siteChipToday;
      AppCompatTextView siteChipToday = ViewBindings.findChildViewById(rootView, id);
      if (siteChipToday == null) {
        break missingId;
      }

      id = R.id.siteChipTomorrow;
      AppCompatTextView siteChipTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (siteChipTomorrow == null) {
        break missingId;
      }

      id = R.id.siteFilterClose;
      ImageView siteFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (siteFilterClose == null) {
        break missingId;
      }

      id = R.id.siteFilterTitle;
      AppCompatTextView siteFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (siteFilterTitle == null) {
        break missingId;
      }

      id = R.id.siteShowPharmaciesButton;
      AppCompatTextView siteShowPharmaciesButton = ViewBindings.findChildViewById(rootView, id);
      if (siteShowPharmaciesButton == null) {
        break missingId;
      }

      id = R.id.siteSortClosestRadio;
      ImageView siteSortClosestRadio = ViewBindings.findChildViewById(rootView, id);
      if (siteSortClosestRadio == null) {
        break missingId;
      }

      id = R.id.siteSortClosestRow;
      LinearLayout siteSortClosestRow = ViewBindings.findChildViewById(rootView, id);
      if (siteSortClosestRow == null) {
        break missingId;
      }

      id = R.id.siteSortPriceRadio;
      ImageView siteSortPriceRadio = ViewBindings.findChildViewById(rootView, id);
      if (siteSortPriceRadio == null) {
        break missingId;
      }

      id = R.id.siteSortPriceRow;
      LinearLayout siteSortPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (siteSortPriceRow == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root throws
      // ClassCastException, even after all ten lookups succeeded.
      return new DialogOffersMapFilterBinding((LinearLayout) rootView, siteChipAllInStock,
          siteChipToday, siteChipTomorrow, siteFilterClose, siteFilterTitle,
          siteShowPharmaciesButton, siteSortClosestRadio, siteSortClosestRow, siteSortPriceRadio,
          siteSortPriceRow);
    }
    // getResourceName gives the full form, e.g. "ru.teltaro.android:id/siteChipToday". Lookups run
    // in field order, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
