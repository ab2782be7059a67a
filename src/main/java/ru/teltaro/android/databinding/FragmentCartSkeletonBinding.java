/*
 * Holds typed references to the views of the fragment_cart_skeleton layout, whose root is a
 * FrameLayout. inflate builds that layout and hands the tree to bind, which looks up all
 * thirty-three required ids in a fixed order and passes the found views to the private
 * constructor. Unlike the cart screen binding it has no nested bindings and no field that repeats
 * the root: every public reference is a descendant found by its own id. A single missing id stops
 * binding with an exception that names it.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class FragmentCartSkeletonBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received; it is reached through getRoot and is not one of the public
   * fields.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, like most fields here, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View AddBonusesLabelView;

  @NonNull
  public final View AddBonusesView;

  @NonNull
  public final View AnalogsView;

  @NonNull
  public final View AnalogsView2;

  /**
   * One of the few fields with a concrete container type, LinearLayout, checked by the cast in
   * bind.
   */
  @NonNull
  public final LinearLayout AvailableLayout;

  @NonNull
  public final View DelimiterView;

  @NonNull
  public final View DelimiterView2;

  @NonNull
  public final View DelimiterView3;

  @NonNull
  public final ImageView FavoriteImageView;

  @NonNull
  public final ImageView FavoriteImageView2;

  /**
   * This field is a plain View even though its name matches a widget class. In declarations such
   * as the one for FavoriteImageView the same word still names android.widget.ImageView, because a
   * name in type position is resolved as a type.
   */
  @NonNull
  public final View ImageView;

  @NonNull
  public final View ImageView2;

  /**
   * ItemProductLayout and ItemProductLayout2 are two separate views with separate ids; bind checks
   * both, and neither depends on the other.
   */
  @NonNull
  public final ConstraintLayout ItemProductLayout;

  @NonNull
  public final ConstraintLayout ItemProductLayout2;

  @NonNull
  public final LinearLayout NameView;

  @NonNull
  public final LinearLayout NameView2;

  @NonNull
  public final View ProductsPriceLabelView;

  @NonNull
  public final View ProductsPriceView;

  @NonNull
  public final View PromocodeDiscountLabelView;

  @NonNull
  public final View PromocodeDiscountView;

  @NonNull
  public final ImageView RemoveImageView;

  @NonNull
  public final ImageView RemoveImageView2;

  @NonNull
  public final View SummaryActionButton;

  @NonNull
  public final View TotalDiscountLabelView;

  @NonNull
  public final View TotalDiscountView;

  @NonNull
  public final View TotalPriceLabelView;

  @NonNull
  public final View TotalPriceView;

  @NonNull
  public final View View1;

  @NonNull
  public final View View2;

  @NonNull
  public final View View3;

  @NonNull
  public final View View4;

  @NonNull
  public final View YourOrderLabelView;

  @NonNull
  public final View YourOrderView;

  /**
   * Private, so instances come only from bind. Of the thirty-three view parameters, twenty-four
   * are plain View, so two swapped arguments still compile. The order here must match the call in
   * bind exactly, or fields silently point at the wrong views.
   */
  private FragmentCartSkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull View AddBonusesLabelView, @NonNull View AddBonusesView, @NonNull View AnalogsView,
      @NonNull View AnalogsView2, @NonNull LinearLayout AvailableLayout,
      @NonNull View DelimiterView, @NonNull View DelimiterView2, @NonNull View DelimiterView3,
      @NonNull ImageView FavoriteImageView, @NonNull ImageView FavoriteImageView2,
      @NonNull View ImageView, @NonNull View ImageView2,
      @NonNull ConstraintLayout ItemProductLayout,
      @NonNull ConstraintLayout ItemProductLayout2, @NonNull LinearLayout NameView,
      @NonNull LinearLayout NameView2, @NonNull View ProductsPriceLabelView,
      @NonNull View ProductsPriceView, @NonNull View PromocodeDiscountLabelView,
      @NonNull View PromocodeDiscountView, @NonNull ImageView RemoveImageView,
      @NonNull ImageView RemoveImageView2, @NonNull View SummaryActionButton,
      @NonNull View TotalDiscountLabelView, @NonNull View TotalDiscountView,
      @NonNull View TotalPriceLabelView, @NonNull View TotalPriceView, @NonNull View View1,
      @NonNull View View2, @NonNull View View3, @NonNull View View4,
      @NonNull View YourOrderLabelView, @NonNull View YourOrderView) {
    this.rootView = rootView;
    this.AddBonusesLabelView = AddBonusesLabelView;
    this.AddBonusesView = AddBonusesView;
    this.AnalogsView = AnalogsView;
    this.AnalogsView2 = AnalogsView2;
    this.AvailableLayout = AvailableLayout;
    this.DelimiterView = DelimiterView;
    this.DelimiterView2 = DelimiterView2;
    this.DelimiterView3 = DelimiterView3;
    this.FavoriteImageView = FavoriteImageView;
    this.FavoriteImageView2 = FavoriteImageView2;
    this.ImageView = ImageView;
    this.ImageView2 = ImageView2;
    this.ItemProductLayout = ItemProductLayout;
    this.ItemProductLayout2 = ItemProductLayout2;
    this.NameView = NameView;
    this.NameView2 = NameView2;
    this.ProductsPriceLabelView = ProductsPriceLabelView;
    this.ProductsPriceView = ProductsPriceView;
    this.PromocodeDiscountLabelView = PromocodeDiscountLabelView;
    this.PromocodeDiscountView = PromocodeDiscountView;
    this.RemoveImageView = RemoveImageView;
    this.RemoveImageView2 = RemoveImageView2;
    this.SummaryActionButton = SummaryActionButton;
    this.TotalDiscountLabelView = TotalDiscountLabelView;
    this.TotalDiscountView = TotalDiscountView;
    this.TotalPriceLabelView = TotalPriceLabelView;
    this.TotalPriceView = TotalPriceView;
    this.View1 = View1;
    this.View2 = View2;
    this.View3 = View3;
    this.View4 = View4;
    this.YourOrderLabelView = YourOrderLabelView;
    this.YourOrderView = YourOrderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, so its layout_
    // attributes have nothing to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for building layout params, and attaching is always left off here.
    // The view is added below instead, so a null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_cart_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCartSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Ids are checked in the order below and only the first missing one is reported: with
      // AnalogsView2 and View3 both absent, the message names AnalogsView2.
      id = R.id.AddBonusesLabelView;
      // findChildViewById searches only the descendants of rootView, so the root itself can never
      // satisfy any of these ids.
      View AddBonusesLabelView = ViewBindings.findChildViewById(rootView, id);
      if (AddBonusesLabelView == null) {
        break missingId;
      }

      id = R.id.AddBonusesView;
      View AddBonusesView = ViewBindings.findChildViewById(rootView, id);
      if (AddBonusesView == null) {
        break missingId;
      }

      id = R.id.AnalogsView;
      View AnalogsView = ViewBindings.findChildViewById(rootView, id);
      if (AnalogsView == null) {
        break missingId;
      }

      id = R.id.AnalogsView2;
      View AnalogsView2 = ViewBindings.findChildViewById(rootView, id);
      if (AnalogsView2 == null) {
        break missingId;
      }

      id = R.id.AvailableLayout;
      // The result is cast to LinearLayout at this assignment; a view of another class under this
      // id throws ClassCastException, since only null leads to the break.
      LinearLayout AvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (AvailableLayout == null) {
        break missingId;
      }

      id = R.id.DelimiterView;
      View DelimiterView = ViewBindings.findChildViewById(rootView, id);
      if (DelimiterView == null) {
        break missingId;
      }

      id = R.id.DelimiterView2;
      View DelimiterView2 = ViewBindings.findChildViewById(rootView, id);
      if (DelimiterView2 == null) {
        break missingId;
      }

      id = R.id.DelimiterView3;
      View DelimiterView3 = ViewBindings.findChildViewById(rootView, id);
      if (DelimiterView3 == null) {
        break missingId;
      }

      id = R.id.FavoriteImageView;
      // Typed as android.widget.ImageView, so a view under this id must be an ImageView or a
      // subclass, or the assignment throws.
      ImageView FavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (FavoriteImageView == null) {
        break missingId;
      }

      id = R.id.FavoriteImageView2;
      ImageView FavoriteImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (FavoriteImageView2 == null) {
        break missingId;
      }

      id = R.id.ImageView;
      // From here on the word ImageView in an expression means this local variable. Later
      // declarations such as RemoveImageView still read it as the widget type, so they are
      // unaffected.
      View ImageView = ViewBindings.findChildViewById(rootView, id);
      if (ImageView == null) {
        break missingId;
      }

      id = R.id.ImageView2;
      View ImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView2 == null) {
        break missingId;
      }

      id = R.id.ItemProductLayout;
      ConstraintLayout ItemProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (ItemProductLayout == null) {
        break missingId;
      }

      id = R.id.ItemProductLayout2;
      ConstraintLayout ItemProductLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ItemProductLayout2 == null) {
        break missingId;
      }

      id = R.id.NameView;
      LinearLayout NameView = ViewBindings.findChildViewById(rootView, id);
      if (NameView == null) {
        break missingId;
      }

      id = R.id.NameView2;
      LinearLayout NameView2 = ViewBindings.findChildViewById(rootView, id);
      if (NameView2 == null) {
        break missingId;
      }

      id = R.id.ProductsPriceLabelView;
      View ProductsPriceLabelView = ViewBindings.findChildViewById(rootView, id);
      if (ProductsPriceLabelView == null) {
        break missingId;
      }

      id = R.id.ProductsPriceView;
      View ProductsPriceView = ViewBindings.findChildViewById(rootView, id);
      if (ProductsPriceView == null) {
        break missingId;
      }

      id = R.id.PromocodeDiscountLabelView;
      View PromocodeDiscountLabelView = ViewBindings.findChildViewById(rootView, id);
      if (PromocodeDiscountLabelView == null) {
        break missingId;
      }

      id = R.id.PromocodeDiscountView;
      View PromocodeDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (PromocodeDiscountView == null) {
        break missingId;
      }

      id = R.id.RemoveImageView;
      ImageView RemoveImageView = ViewBindings.findChildViewById(rootView, id);
      if (RemoveImageView == null) {
        break missingId;
      }

      id = R.id.RemoveImageView2;
      ImageView RemoveImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (RemoveImageView2 == null) {
        break missingId;
      }

      id = R.id.SummaryActionButton;
      // Held as a plain View, so nothing here requires it to be any particular widget.
      View SummaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (SummaryActionButton == null) {
        break missingId;
      }

      id = R.id.TotalDiscountLabelView;
      View TotalDiscountLabelView = ViewBindings.findChildViewById(rootView, id);
      if (TotalDiscountLabelView == null) {
        break missingId;
      }

      id = R.id.TotalDiscountView;
      View TotalDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (TotalDiscountView == null) {
        break missingId;
      }

      id = R.id.TotalPriceLabelView;
      View TotalPriceLabelView = ViewBindings.findChildViewById(rootView, id);
      if (TotalPriceLabelView == null) {
        break missingId;
      }

      id = R.id.TotalPriceView;
      View TotalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (TotalPriceView == null) {
        break missingId;
      }

      id = R.id.View1;
      // View1 to View4 are looked up by id like every other field, with no type narrower than
      // View.
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      id = R.id.View2;
      View View2 = ViewBindings.findChildViewById(rootView, id);
      if (View2 == null) {
        break missingId;
      }

      id = R.id.View3;
      View View3 = ViewBindings.findChildViewById(rootView, id);
      if (View3 == null) {
        break missingId;
      }

      id = R.id.View4;
      View View4 = ViewBindings.findChildViewById(rootView, id);
      if (View4 == null) {
        break missingId;
      }

      id = R.id.YourOrderLabelView;
      View YourOrderLabelView = ViewBindings.findChildViewById(rootView, id);
      if (YourOrderLabelView == null) {
        break missingId;
      }

      id = R.id.YourOrderView;
      View YourOrderView = ViewBindings.findChildViewById(rootView, id);
      if (YourOrderView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child is found. A root of another
      // class therefore shows up as ClassCastException only when all ids are present, and a
      // missing id is reported first.
      return new FragmentCartSkeletonBinding((FrameLayout) rootView, AddBonusesLabelView,
          AddBonusesView, AnalogsView, AnalogsView2, AvailableLayout, DelimiterView,
          DelimiterView2, DelimiterView3, FavoriteImageView, FavoriteImageView2, ImageView,
          ImageView2, ItemProductLayout, ItemProductLayout2, NameView, NameView2,
          ProductsPriceLabelView, ProductsPriceView, PromocodeDiscountLabelView, PromocodeDiscountView,
          RemoveImageView, RemoveImageView2, SummaryActionButton, TotalDiscountLabelView,
          TotalDiscountView, TotalPriceLabelView, TotalPriceView, View1, View2, View3, View4,
          YourOrderLabelView, YourOrderView);
    }
    // id holds the value set just before the failed lookup, and getResourceName expands it to the
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so it passes through callers that do not catch it and
    // ends binding with no partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
