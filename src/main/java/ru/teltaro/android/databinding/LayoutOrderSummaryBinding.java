/*
 * Wraps the view tree of the order summary layout and exposes its views as typed final fields, so
 * callers reach them without repeated lookups. Instances come only from bind; both inflate
 * overloads inflate R.layout.layout_order_summary and pass the result to bind. bind looks up each
 * view by id in a fixed order, casts it to its field type, and either builds the binding or throws
 * as soon as one id is absent. The root must be a LinearLayout, and it also serves as
 * orderSummaryRows, so getRoot and that field return the same object.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

/**
 * Holds no state beyond the view references set once in the constructor; all fields are final, so
 * a binding always points at the tree it was built from, and a re-inflated tree needs a new
 * binding.
 */
public final class LayoutOrderSummaryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is private and reached only through getRoot,
   * which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text fields like this one are cast to AppCompatTextView in bind, so the layout must declare
   * that class or a subclass at this id, or bind fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AppCompatTextView accruedLabelView;

  /**
   * Layout fields such as this are cast to LinearLayout in bind; a layout that swaps the container
   * class at this id breaks binding the same way.
   */
  @NonNull
  public final LinearLayout accruedLayout;

  @NonNull
  public final AppCompatTextView accruedView;

  /**
   * Apart from the root, the only view that bind stores without a cast, so the layout may use any
   * View class at this id.
   */
  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatTextView deliveryLabelView;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final AppCompatTextView deliveryView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final LinearLayout orderSummaryRows;

  @NonNull
  public final AppCompatTextView priceLabelView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView promocodeDiscountLabelView;

  @NonNull
  public final LinearLayout promocodeDiscountLayout;

  @NonNull
  public final AppCompatTextView promocodeDiscountView;

  @NonNull
  public final AppCompatTextView quantityLabelView;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final AppCompatTextView quantityView;

  @NonNull
  public final AppCompatTextView spentLabelView;

  @NonNull
  public final LinearLayout spentLayout;

  @NonNull
  public final AppCompatTextView spentView;

  @NonNull
  public final AppCompatTextView totalDiscountLabelView;

  @NonNull
  public final LinearLayout totalDiscountLayout;

  @NonNull
  public final AppCompatTextView totalDiscountView;

  @NonNull
  public final AppCompatTextView totalLabelView;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final AppCompatTextView totalView;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every lookup has
   * returned non-null. The parameter order must match the argument order in bind's return
   * statement, because many parameters share a type and a swap would still compile.
   */
  private LayoutOrderSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView accruedLabelView, @NonNull LinearLayout accruedLayout,
      @NonNull AppCompatTextView accruedView, @NonNull View delimiterView,
      @NonNull AppCompatTextView deliveryLabelView, @NonNull LinearLayout deliveryLayout,
      @NonNull AppCompatTextView deliveryView, @NonNull LinearLayout orderSummaryRows,
      @NonNull AppCompatTextView priceLabelView, @NonNull LinearLayout priceLayout,
      @NonNull AppCompatTextView priceView, @NonNull AppCompatTextView promocodeDiscountLabelView,
      @NonNull LinearLayout promocodeDiscountLayout,
      @NonNull AppCompatTextView promocodeDiscountView,
      @NonNull AppCompatTextView quantityLabelView, @NonNull LinearLayout quantityLayout,
      @NonNull AppCompatTextView quantityView, @NonNull AppCompatTextView spentLabelView,
      @NonNull LinearLayout spentLayout, @NonNull AppCompatTextView spentView,
      @NonNull AppCompatTextView totalDiscountLabelView,
      @NonNull LinearLayout totalDiscountLayout, @NonNull AppCompatTextView totalDiscountView,
      @NonNull AppCompatTextView totalLabelView, @NonNull LinearLayout totalLayout,
      @NonNull AppCompatTextView totalView) {
    this.rootView = rootView;
    this.accruedLabelView = accruedLabelView;
    this.accruedLayout = accruedLayout;
    this.accruedView = accruedView;
    this.delimiterView = delimiterView;
    this.deliveryLabelView = deliveryLabelView;
    this.deliveryLayout = deliveryLayout;
    this.deliveryView = deliveryView;
    this.orderSummaryRows = orderSummaryRows;
    this.priceLabelView = priceLabelView;
    this.priceLayout = priceLayout;
    this.priceView = priceView;
    this.promocodeDiscountLabelView = promocodeDiscountLabelView;
    this.promocodeDiscountLayout = promocodeDiscountLayout;
    this.promocodeDiscountView = promocodeDiscountView;
    this.quantityLabelView = quantityLabelView;
    this.quantityLayout = quantityLayout;
    this.quantityView = quantityView;
    this.spentLabelView = spentLabelView;
    this.spentLayout = spentLayout;
    this.spentView = spentView;
    this.totalDiscountLabelView = totalDiscountLabelView;
    this.totalDiscountLayout = totalDiscountLayout;
    this.totalDiscountView = totalDiscountView;
    this.totalLabelView = totalLabelView;
    this.totalLayout = totalLayout;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from XML have no parent to resolve
   * against; use the three-argument form when the parent is known.
   */
  @NonNull
  public static LayoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since it is dereferenced to
   * add the view; a null parent with false is allowed.
   */
  @NonNull
  public static LayoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params of the parent's type, but always with
    // attach false, so the returned view is the inflated root and not the parent; attaching
    // happens below instead.
    View root = inflater.inflate(R.layout.layout_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSummaryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first absent view, which
    // the error path turns into a readable name.
    int id;
    // The labeled block is a single exit for every failed lookup: a break skips the construction
    // at its end and falls through to the throw.
    missingId: {
      id = R.id.accruedLabelView;
      // The cast runs before the null check; null casts without error, so a missing view reaches
      // the break, while a present view of the wrong class throws ClassCastException here.
      AppCompatTextView accruedLabelView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (accruedLabelView == null) {
        break missingId;
      }

      id = R.id.accruedLayout;
      LinearLayout accruedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accruedLayout == null) {
        break missingId;
      }

      id = R.id.accruedView;
      AppCompatTextView accruedView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (accruedView == null) {
        break missingId;
      }

      id = R.id.delimiterView;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.deliveryLabelView;
      AppCompatTextView deliveryLabelView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabelView == null) {
        break missingId;
      }

      id = R.id.deliveryLayout;
      LinearLayout deliveryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.deliveryView;
      AppCompatTextView deliveryView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryView == null) {
        break missingId;
      }

      // Taken from the root rather than searched, because this field is the root view itself; its
      // cast, like the one in the constructor call, throws if the root is not a LinearLayout.
      LinearLayout orderSummaryRows = (LinearLayout) rootView;

      id = R.id.priceLabelView;
      AppCompatTextView priceLabelView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceLabelView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceView;
      AppCompatTextView priceView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.promocodeDiscountLabelView;
      AppCompatTextView promocodeDiscountLabelView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (promocodeDiscountLabelView == null) {
        break missingId;
      }

      id = R.id.promocodeDiscountLayout;
      LinearLayout promocodeDiscountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (promocodeDiscountLayout == null) {
        break missingId;
      }

      id = R.id.promocodeDiscountView;
      AppCompatTextView promocodeDiscountView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (promocodeDiscountView == null) {
        break missingId;
      }

      id = R.id.quantityLabelView;
      AppCompatTextView quantityLabelView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityLabelView == null) {
        break missingId;
      }

      id = R.id.quantityLayout;
      LinearLayout quantityLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.quantityView;
      AppCompatTextView quantityView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.spentLabelView;
      AppCompatTextView spentLabelView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (spentLabelView == null) {
        break missingId;
      }

      id = R.id.spentLayout;
      LinearLayout spentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (spentLayout == null) {
        break missingId;
      }

      id = R.id.spentView;
      AppCompatTextView spentView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (spentView == null) {
        break missingId;
      }

      id = R.id.totalDiscountLabelView;
      AppCompatTextView totalDiscountLabelView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountLabelView == null) {
        break missingId;
      }

      id = R.id.totalDiscountLayout;
      LinearLayout totalDiscountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountLayout == null) {
        break missingId;
      }

      id = R.id.totalDiscountView;
      AppCompatTextView totalDiscountView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountView == null) {
        break missingId;
      }

      id = R.id.totalLabelView;
      AppCompatTextView totalLabelView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalLabelView == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      LinearLayout totalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalView;
      AppCompatTextView totalView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded, so every argument is non-null, matching the
      // @NonNull fields.
      return new LayoutOrderSummaryBinding((LinearLayout) rootView, accruedLabelView, accruedLayout,
          accruedView, delimiterView, deliveryLabelView, deliveryLayout, deliveryView,
          orderSummaryRows, priceLabelView, priceLayout, priceView, promocodeDiscountLabelView,
          promocodeDiscountLayout, promocodeDiscountView, quantityLabelView, quantityLayout,
          quantityView, spentLabelView, spentLayout, spentView, totalDiscountLabelView,
          totalDiscountLayout, totalDiscountView, totalLabelView, totalLayout, totalView);
    }
    // Example: if the layout lacks priceView, every lookup through priceLayout succeeds, the break
    // leaves id at R.id.priceView, and getResourceName yields a name in the package:id/priceView
    // form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that handle binding failures must catch that
    // type; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
