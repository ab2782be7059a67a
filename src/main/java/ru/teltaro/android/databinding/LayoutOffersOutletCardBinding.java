/*
 * Gives typed references to the views of the outlet offers card layout, so callers can reach each
 * child without looking it up again. Callers get an instance from one of the two inflate methods,
 * which both end in bind, or from bind directly on a view inflated elsewhere. bind resolves every
 * child by resource id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name, so a returned binding never has a null field. The private constructor
 * only copies the resolved views into final fields, and nothing is looked up again afterwards, so
 * the references stay tied to the view tree that was bound.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

/**
 * Implements ViewBinding through getRoot; the card's root must be a FrameLayout because bind casts
 * to that type before it builds the instance.
 */
public final class LayoutOffersOutletCardBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it is the same object as the public root
   * field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is a view found anywhere below the root by its id; bind checks only
   * that the id resolves, not where the view sits in the tree.
   */
  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageButton cardCloseButton;

  @NonNull
  public final LinearLayout cardContent;

  /**
   * Declared as plain View, so bind accepts any view class for this id and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View cardDivider;

  @NonNull
  public final ImageView cardDragHandle;

  @NonNull
  public final ConstraintLayout cardHeader;

  @NonNull
  public final NestedScrollView cardScrollView;

  @NonNull
  public final TextView cardStatusView;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final MaterialButton promocodeApplyButton;

  @NonNull
  public final FrameLayout promocodeApplyContainer;

  @NonNull
  public final ProgressBar promocodeApplyProgress;

  @NonNull
  public final ImageView promocodeClearView;

  @NonNull
  public final EditText promocodeInput;

  @NonNull
  public final FrameLayout promocodeInputFrame;

  @NonNull
  public final LinearLayout promocodeInputRow;

  @NonNull
  public final TextView promocodeLinkView;

  @NonNull
  public final TextView promocodeMessageView;

  /**
   * Same FrameLayout as rootView, exposed as a public field; bind sets it by a cast rather than a
   * lookup, so it is never the id reported as missing.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialButton todayButton;

  @NonNull
  public final ImageView todayChevron;

  @NonNull
  public final TextView todayCountView;

  @NonNull
  public final TextView todayDateView;

  @NonNull
  public final LinearLayout todayHeader;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final LinearLayout todayProductsContainer;

  @NonNull
  public final TextView todayTitleView;

  @NonNull
  public final TextView todayWaitView;

  @NonNull
  public final MaterialButton tomorrowButton;

  @NonNull
  public final ImageView tomorrowChevron;

  @NonNull
  public final MaterialButton tomorrowChooseMoreButton;

  @NonNull
  public final TextView tomorrowCountView;

  @NonNull
  public final TextView tomorrowDateView;

  @NonNull
  public final LinearLayout tomorrowHeader;

  @NonNull
  public final LinearLayout tomorrowLayout;

  @NonNull
  public final TextView tomorrowMinOrderView;

  @NonNull
  public final LinearLayout tomorrowProductsContainer;

  @NonNull
  public final TextView tomorrowTitleView;

  @NonNull
  public final TextView tomorrowWaitView;

  @NonNull
  public final LinearLayout workingHoursRow;

  @NonNull
  public final TextView workingHoursView;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   * The argument order must match the call in bind exactly, and many neighbouring parameters share
   * a type, so swapping two would still compile but point a field at the wrong view.
   */
  private LayoutOffersOutletCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressView, @NonNull ImageButton cardCloseButton,
      @NonNull LinearLayout cardContent, @NonNull View cardDivider,
      @NonNull ImageView cardDragHandle, @NonNull ConstraintLayout cardHeader,
      @NonNull NestedScrollView cardScrollView, @NonNull TextView cardStatusView,
      @NonNull ImageButton favoriteButton, @NonNull MaterialButton promocodeApplyButton,
      @NonNull FrameLayout promocodeApplyContainer, @NonNull ProgressBar promocodeApplyProgress,
      @NonNull ImageView promocodeClearView, @NonNull EditText promocodeInput,
      @NonNull FrameLayout promocodeInputFrame, @NonNull LinearLayout promocodeInputRow,
      @NonNull TextView promocodeLinkView, @NonNull TextView promocodeMessageView,
      @NonNull FrameLayout root, @NonNull TextView titleView, @NonNull MaterialButton todayButton,
      @NonNull ImageView todayChevron, @NonNull TextView todayCountView,
      @NonNull TextView todayDateView, @NonNull LinearLayout todayHeader,
      @NonNull LinearLayout todayLayout, @NonNull LinearLayout todayProductsContainer,
      @NonNull TextView todayTitleView, @NonNull TextView todayWaitView,
      @NonNull MaterialButton tomorrowButton, @NonNull ImageView tomorrowChevron,
      @NonNull MaterialButton tomorrowChooseMoreButton, @NonNull TextView tomorrowCountView,
      @NonNull TextView tomorrowDateView, @NonNull LinearLayout tomorrowHeader,
      @NonNull LinearLayout tomorrowLayout, @NonNull TextView tomorrowMinOrderView,
      @NonNull LinearLayout tomorrowProductsContainer, @NonNull TextView tomorrowTitleView,
      @NonNull TextView tomorrowWaitView, @NonNull LinearLayout workingHoursRow,
      @NonNull TextView workingHoursView) {
    // Only assignments happen here; no null checks are repeated because bind has already rejected
    // every missing view before calling.
    this.rootView = rootView;
    this.addressView = addressView;
    this.cardCloseButton = cardCloseButton;
    this.cardContent = cardContent;
    this.cardDivider = cardDivider;
    this.cardDragHandle = cardDragHandle;
    this.cardHeader = cardHeader;
    this.cardScrollView = cardScrollView;
    this.cardStatusView = cardStatusView;
    this.favoriteButton = favoriteButton;
    this.promocodeApplyButton = promocodeApplyButton;
    this.promocodeApplyContainer = promocodeApplyContainer;
    this.promocodeApplyProgress = promocodeApplyProgress;
    this.promocodeClearView = promocodeClearView;
    this.promocodeInput = promocodeInput;
    this.promocodeInputFrame = promocodeInputFrame;
    this.promocodeInputRow = promocodeInputRow;
    this.promocodeLinkView = promocodeLinkView;
    this.promocodeMessageView = promocodeMessageView;
    this.root = root;
    this.titleView = titleView;
    this.todayButton = todayButton;
    this.todayChevron = todayChevron;
    this.todayCountView = todayCountView;
    this.todayDateView = todayDateView;
    this.todayHeader = todayHeader;
    this.todayLayout = todayLayout;
    this.todayProductsContainer = todayProductsContainer;
    this.todayTitleView = todayTitleView;
    this.todayWaitView = todayWaitView;
    this.tomorrowButton = tomorrowButton;
    this.tomorrowChevron = tomorrowChevron;
    this.tomorrowChooseMoreButton = tomorrowChooseMoreButton;
    this.tomorrowCountView = tomorrowCountView;
    this.tomorrowDateView = tomorrowDateView;
    this.tomorrowHeader = tomorrowHeader;
    this.tomorrowLayout = tomorrowLayout;
    this.tomorrowMinOrderView = tomorrowMinOrderView;
    this.tomorrowProductsContainer = tomorrowProductsContainer;
    this.tomorrowTitleView = tomorrowTitleView;
    this.tomorrowWaitView = tomorrowWaitView;
    this.workingHoursRow = workingHoursRow;
    this.workingHoursView = workingHoursView;
  }

  /**
   * Returns the view bind received, so callers add or remove this one view to place or drop the
   * whole card.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent: the root's layout_* attributes get no parent to resolve against,
   * and the card stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutOffersOutletCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffersOutletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the parent only supplies layout
    // params and the call returns the card root itself rather than the parent; the attach is done
    // explicitly below.
    View root = inflater.inflate(R.layout.layout_offers_outlet_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws only after the card has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only on views from inflate here. rootView
   * must be a FrameLayout, or a cast throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static LayoutOffersOutletCardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, and only the first absent view is
      // reported; for example, with both cardHeader and titleView missing, the message names
      // cardHeader.
      id = R.id.addressView;
      // findChildViewById takes its result type from the variable, so a view with this id but
      // another class fails with ClassCastException at this assignment instead of returning null.
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.cardCloseButton;
      ImageButton cardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (cardCloseButton == null) {
        break missingId;
      }

      id = R.id.cardContent;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardDivider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.cardDragHandle;
      ImageView cardDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (cardDragHandle == null) {
        break missingId;
      }

      id = R.id.cardHeader;
      ConstraintLayout cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.cardScrollView;
      NestedScrollView cardScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cardScrollView == null) {
        break missingId;
      }

      id = R.id.cardStatusView;
      TextView cardStatusView = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusView == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.promocodeApplyButton;
      MaterialButton promocodeApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (promocodeApplyButton == null) {
        break missingId;
      }

      id = R.id.promocodeApplyContainer;
      FrameLayout promocodeApplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (promocodeApplyContainer == null) {
        break missingId;
      }

      id = R.id.promocodeApplyProgress;
      ProgressBar promocodeApplyProgress = ViewBindings.findChildViewById(rootView, id);
      if (promocodeApplyProgress == null) {
        break missingId;
      }

      id = R.id.promocodeClearView;
      ImageView promocodeClearView = ViewBindings.findChildViewById(rootView, id);
      if (promocodeClearView == null) {
        break missingId;
      }

      id = R.id.promocodeInput;
      EditText promocodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promocodeInput == null) {
        break missingId;
      }

      id = R.id.promocodeInputFrame;
      FrameLayout promocodeInputFrame = ViewBindings.findChildViewById(rootView, id);
      if (promocodeInputFrame == null) {
        break missingId;
      }

      id = R.id.promocodeInputRow;
      LinearLayout promocodeInputRow = ViewBindings.findChildViewById(rootView, id);
      if (promocodeInputRow == null) {
        break missingId;
      }

      id = R.id.promocodeLinkView;
      TextView promocodeLinkView = ViewBindings.findChildViewById(rootView, id);
      if (promocodeLinkView == null) {
        break missingId;
      }

      id = R.id.promocodeMessageView;
      TextView promocodeMessageView = ViewBindings.findChildViewById(rootView, id);
      if (promocodeMessageView == null) {
        break missingId;
      }

      // The root comes from a cast, not a lookup, and id is left unchanged here, so this step
      // never feeds the missing-id message.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.todayButton;
      MaterialButton todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.todayChevron;
      ImageView todayChevron = ViewBindings.findChildViewById(rootView, id);
      if (todayChevron == null) {
        break missingId;
      }

      id = R.id.todayCountView;
      TextView todayCountView = ViewBindings.findChildViewById(rootView, id);
      if (todayCountView == null) {
        break missingId;
      }

      id = R.id.todayDateView;
      TextView todayDateView = ViewBindings.findChildViewById(rootView, id);
      if (todayDateView == null) {
        break missingId;
      }

      id = R.id.todayHeader;
      LinearLayout todayHeader = ViewBindings.findChildViewById(rootView, id);
      if (todayHeader == null) {
        break missingId;
      }

      id = R.id.todayLayout;
      LinearLayout todayLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayLayout == null) {
        break missingId;
      }

      id = R.id.todayProductsContainer;
      LinearLayout todayProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayProductsContainer == null) {
        break missingId;
      }

      id = R.id.todayTitleView;
      TextView todayTitleView = ViewBindings.findChildViewById(rootView, id);
      if (todayTitleView == null) {
        break missingId;
      }

      id = R.id.todayWaitView;
      TextView todayWaitView = ViewBindings.findChildViewById(rootView, id);
      if (todayWaitView == null) {
        break missingId;
      }

      id = R.id.tomorrowButton;
      MaterialButton tomorrowButton = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowButton == null) {
        break missingId;
      }

      id = R.id.tomorrowChevron;
      ImageView tomorrowChevron = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowChevron == null) {
        break missingId;
      }

      id = R.id.tomorrowChooseMoreButton;
      MaterialButton tomorrowChooseMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowChooseMoreButton == null) {
        break missingId;
      }

      id = R.id.tomorrowCountView;
      TextView tomorrowCountView = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowCountView == null) {
        break missingId;
      }

      id = R.id.tomorrowDateView;
      TextView tomorrowDateView = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDateView == null) {
        break missingId;
      }

      id = R.id.tomorrowHeader;
      LinearLayout tomorrowHeader = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowHeader == null) {
        break missingId;
      }

      id = R.id.tomorrowLayout;
      LinearLayout tomorrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowLayout == null) {
        break missingId;
      }

      id = R.id.tomorrowMinOrderView;
      TextView tomorrowMinOrderView = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowMinOrderView == null) {
        break missingId;
      }

      id = R.id.tomorrowProductsContainer;
      LinearLayout tomorrowProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowProductsContainer == null) {
        break missingId;
      }

      id = R.id.tomorrowTitleView;
      TextView tomorrowTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTitleView == null) {
        break missingId;
      }

      id = R.id.tomorrowWaitView;
      TextView tomorrowWaitView = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowWaitView == null) {
        break missingId;
      }

      id = R.id.workingHoursRow;
      LinearLayout workingHoursRow = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursRow == null) {
        break missingId;
      }

      // The last of 41 lookups; reaching the return below means every child resolved.
      id = R.id.workingHoursView;
      TextView workingHoursView = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursView == null) {
        break missingId;
      }

      // rootView is cast again and also passed as root, so the rootView and root fields hold the
      // same FrameLayout.
      return new LayoutOffersOutletCardBinding((FrameLayout) rootView, addressView, cardCloseButton,
          cardContent, cardDivider, cardDragHandle, cardHeader, cardScrollView, cardStatusView,
          favoriteButton, promocodeApplyButton, promocodeApplyContainer, promocodeApplyProgress,
          promocodeClearView, promocodeInput, promocodeInputFrame, promocodeInputRow,
          promocodeLinkView, promocodeMessageView, root, titleView, todayButton, todayChevron,
          todayCountView, todayDateView, todayHeader, todayLayout, todayProductsContainer,
          todayTitleView, todayWaitView, tomorrowButton, tomorrowChevron, tomorrowChooseMoreButton,
          tomorrowCountView, tomorrowDateView, tomorrowHeader, tomorrowLayout, tomorrowMinOrderView,
          tomorrowProductsContainer, tomorrowTitleView, tomorrowWaitView, workingHoursRow,
          workingHoursView);
    }
    // getResourceName yields the full "package:type/entry" name, for example
    // "ru.teltaro.android:id/addressView". The message below then ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after the labeled block has been left, so no partly built binding reaches the
    // caller; the exception type callers must expect for a missing view is NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
