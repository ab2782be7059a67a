/*
 * Binds the dialog_product_filters layout to typed fields: buttons, a toolbar, a search field, two
 * RecyclerViews, text views and the ConstraintLayout root. inflate builds and optionally attaches
 * the tree, then calls bind. bind resolves the child IDs in order inside one labelled block.
 * sheetConstraintLayout takes the root without a lookup. If every ID is found, the constructor
 * stores the views; otherwise the first missing ID is reported in a NullPointerException.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

/**
 * Carries references only; adapters, text watchers and click handling are not set up here.
 */
public final class DialogProductFiltersBinding implements ViewBinding {
  /**
   * Same instance as sheetConstraintLayout, since bind passes the one root object for both
   * parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ImageView backImageView;

  /**
   * The androidx appcompat Toolbar, not the platform one; a platform Toolbar under this ID would
   * fail the typed lookup.
   */
  @NonNull
  public final Toolbar bottomSheetToolbar;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final AppCompatEditText findEditText;

  /**
   * Typed as MaterialCardView, which differs from other layouts that use the holderView ID with
   * other classes; each binding checks only its own layout's type.
   */
  @NonNull
  public final MaterialCardView holderView;

  @NonNull
  public final RecyclerView multiOptionsRecyclerView;

  @NonNull
  public final MaterialTextView resetTextView;

  /**
   * Because this is the root itself, getRoot() == sheetConstraintLayout, and changes made through
   * either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout sheetConstraintLayout;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * bind is the only caller, so every argument has passed its null check or is the root.
   */
  private DialogProductFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ImageView backImageView,
      @NonNull Toolbar bottomSheetToolbar, @NonNull ImageView closeView,
      @NonNull RecyclerView filtersRecyclerView, @NonNull AppCompatEditText findEditText,
      @NonNull MaterialCardView holderView, @NonNull RecyclerView multiOptionsRecyclerView,
      @NonNull MaterialTextView resetTextView, @NonNull ConstraintLayout sheetConstraintLayout,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.backImageView = backImageView;
    this.bottomSheetToolbar = bottomSheetToolbar;
    this.closeView = closeView;
    this.filtersRecyclerView = filtersRecyclerView;
    this.findEditText = findEditText;
    this.holderView = holderView;
    this.multiOptionsRecyclerView = multiOptionsRecyclerView;
    this.resetTextView = resetTextView;
    this.sheetConstraintLayout = sheetConstraintLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout_ attributes are ignored and the view stays detached.
   */
  @NonNull
  public static DialogProductFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView throws.
   */
  @NonNull
  public static DialogProductFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below so the inflated root, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.dialog_product_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root; the first cast happens midway through, before titleTextView
   * is looked up.
   */
  @NonNull
  public static DialogProductFiltersBinding bind(@NonNull View rootView) {
    int id;
    // The label is the target of every break; falling out of it always leads to the throw.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bottomSheetToolbar;
      Toolbar bottomSheetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetToolbar == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.filtersRecyclerView;
      // Two separate RecyclerViews are resolved, this one and multiOptionsRecyclerView, each by
      // its own ID; neither gets an adapter or layout manager here.
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.findEditText;
      AppCompatEditText findEditText = ViewBindings.findChildViewById(rootView, id);
      if (findEditText == null) {
        break missingId;
      }

      id = R.id.holderView;
      MaterialCardView holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.multiOptionsRecyclerView;
      RecyclerView multiOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.resetTextView;
      MaterialTextView resetTextView = ViewBindings.findChildViewById(rootView, id);
      if (resetTextView == null) {
        break missingId;
      }

      // The sheet layout is the root view itself.
      ConstraintLayout sheetConstraintLayout = (ConstraintLayout) rootView;

      // id still names resetTextView from the last lookup and is reassigned here, so a missing
      // title is reported under its own ID.
      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This second cast sees the same object as the earlier one; a non-ConstraintLayout root has
      // already failed at the first cast, before the title lookup.
      return new DialogProductFiltersBinding((ConstraintLayout) rootView, applyButton, backImageView,
          bottomSheetToolbar, closeView, filtersRecyclerView, findEditText, holderView,
          multiOptionsRecyclerView, resetTextView, sheetConstraintLayout, titleTextView);
    }
    // For example, a missing reset text gives "ru.teltaro.android:id/resetTextView"; the lookup
    // order decides which ID is reported first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
