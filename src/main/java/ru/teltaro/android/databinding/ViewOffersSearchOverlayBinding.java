/*
 * Binds a search overlay layout with a ConstraintLayout root and exposes eleven child views: back
 * button, find-me row, hint, text input, list and map tabs, scrim, sheet, sheet guideline,
 * suggestion list and toggle row. Inflation always ends in bind, which resolves the children in
 * field order and stops at the first one it cannot find. The constructed object holds only final
 * references, so all later access is direct and needs no lookups. Callers that already hold an
 * inflated overlay root can call bind directly.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class ViewOffersSearchOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchOverlayBack;

  @NonNull
  public final LinearLayout searchOverlayFindMe;

  @NonNull
  public final AppCompatTextView searchOverlayHint;

  @NonNull
  public final AppCompatEditText searchOverlayInput;

  @NonNull
  public final AppCompatTextView searchOverlayListTab;

  @NonNull
  public final AppCompatTextView searchOverlayMapTab;

  /**
   * Declared as plain View, so whatever widget carries this ID in the layout is accepted without a
   * type check.
   */
  @NonNull
  public final View searchOverlayScrim;

  /**
   * Also typed as plain View, which means bind never fails on the sheet's concrete class.
   */
  @NonNull
  public final View searchOverlaySheet;

  /**
   * A ConstraintLayout Guideline is a View, so it is found like any other child.
   */
  @NonNull
  public final Guideline searchOverlaySheetTop;

  /**
   * Only the reference is bound here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView searchOverlaySuggestions;

  @NonNull
  public final LinearLayout searchOverlayToggle;

  private ViewOffersSearchOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchOverlayBack, @NonNull LinearLayout searchOverlayFindMe,
      @NonNull AppCompatTextView searchOverlayHint, @NonNull AppCompatEditText searchOverlayInput,
      @NonNull AppCompatTextView searchOverlayListTab,
      @NonNull AppCompatTextView searchOverlayMapTab, @NonNull View searchOverlayScrim,
      @NonNull View searchOverlaySheet, @NonNull Guideline searchOverlaySheetTop,
      @NonNull RecyclerView searchOverlaySuggestions,
      @NonNull LinearLayout searchOverlayToggle) {
    this.rootView = rootView;
    this.searchOverlayBack = searchOverlayBack;
    this.searchOverlayFindMe = searchOverlayFindMe;
    this.searchOverlayHint = searchOverlayHint;
    this.searchOverlayInput = searchOverlayInput;
    this.searchOverlayListTab = searchOverlayListTab;
    this.searchOverlayMapTab = searchOverlayMapTab;
    this.searchOverlayScrim = searchOverlayScrim;
    this.searchOverlaySheet = searchOverlaySheet;
    this.searchOverlaySheetTop = searchOverlaySheetTop;
    this.searchOverlaySuggestions = searchOverlaySuggestions;
    this.searchOverlayToggle = searchOverlayToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOffersSearchOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOffersSearchOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params, and the returned
    // view is always the overlay root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_offers_search_overlay, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; addView is called on it with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOffersSearchOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order searchOverlayBack through searchOverlayToggle. Each one sets id
    // first, so on a break id names the earliest missing view; for example, if only the hint and
    // the scrim were missing, the error would name searchOverlayHint.
    missingId: {
      id = R.id.searchOverlayBack;
      // findChildViewById returns a generic View type, so the cast happens at assignment; a view
      // of another class under this ID throws ClassCastException instead of taking the
      // missing-view path.
      ImageView searchOverlayBack = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlayBack == null) {
        break missingId;
      }

      id = R.id.searchOverlayFindMe;
      LinearLayout searchOverlayFindMe = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlayFindMe == null) {
        break missingId;
      }

      id = R.id.searchOverlayHint;
      AppCompatTextView searchOverlayHint = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlayHint == null) {
        break missingId;
      }

      id = R.id.searchOverlayInput;
      AppCompatEditText searchOverlayInput = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlayInput == null) {
        break missingId;
      }

      id = R.id.searchOverlayListTab;
      AppCompatTextView searchOverlayListTab = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlayListTab == null) {
        break missingId;
      }

      id = R.id.searchOverlayMapTab;
      AppCompatTextView searchOverlayMapTab = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlayMapTab == null) {
        break missingId;
      }

      id = R.id.searchOverlayScrim;
      // Assigning to View means this lookup can fail only by absence, never by type.
      View searchOverlayScrim = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlayScrim == null) {
        break missingId;
      }

      id = R.id.searchOverlaySheet;
      View searchOverlaySheet = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlaySheet == null) {
        break missingId;
      }

      id = R.id.searchOverlaySheetTop;
      // As with the other lookups, a null here sends control to the shared error path with id set
      // to this guideline's ID.
      Guideline searchOverlaySheetTop = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlaySheetTop == null) {
        break missingId;
      }

      id = R.id.searchOverlaySuggestions;
      RecyclerView searchOverlaySuggestions = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlaySuggestions == null) {
        break missingId;
      }

      id = R.id.searchOverlayToggle;
      LinearLayout searchOverlayToggle = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlayToggle == null) {
        break missingId;
      }

      // All eleven references are non-null at this point, which is what the @NonNull fields
      // promise; the root cast to ConstraintLayout is unchecked.
      return new ViewOffersSearchOverlayBinding((ConstraintLayout) rootView, searchOverlayBack,
          searchOverlayFindMe, searchOverlayHint, searchOverlayInput, searchOverlayListTab,
          searchOverlayMapTab, searchOverlayScrim, searchOverlaySheet, searchOverlaySheetTop,
          searchOverlaySuggestions, searchOverlayToggle);
    }
    // The resource name of the failing ID makes the NullPointerException message identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
