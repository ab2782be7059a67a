/*
 * Binds the item_grade layout: a LinearLayout root with eight tracked views, three images and five
 * text views, that callers fill in after construction. inflate can attach the inflated root to a
 * parent and then calls bind, which looks up the views in a fixed order and either builds the
 * binding or throws. The fields are final and set only in the private constructor, so a binding
 * always refers to the view tree it was created from.
 */
package ru.teltaro.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.teltaro.android.R;

public final class ItemGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView achievementView;

  @NonNull
  public final TextView cashbackView;

  @NonNull
  public final TextView deliveryView;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final ImageView gradeLogoView;

  @NonNull
  public final ImageView statusLineView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root. Attachment happens only
    // through addView below, and a null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.item_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup first stores its ID in id and then breaks out on null, so id names the first
    // view missing in this order. For example, if achievementView and cashbackView are found but
    // deliveryView is not, the block is left at the third check. The exception message then
    // carries the resource name of deliveryView, in the form package:id/deliveryView.
    missingId: {
      id = R.id.achievementView;
      ImageView achievementView = ViewBindings.findChildViewById(rootView, id);
      if (achievementView == null) {
        break missingId;
      }

      id = R.id.cashbackView;
      TextView cashbackView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackView == null) {
        break missingId;
      }

      id = R.id.deliveryView;
      TextView deliveryView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryView == null) {
        break missingId;
      }

      id = R.id.discountView;
      TextView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.gradeLogoView;
      ImageView gradeLogoView = ViewBindings.findChildViewById(rootView, id);
      if (gradeLogoView == null) {
        break missingId;
      }

      id = R.id.statusLineView;
      ImageView statusLineView = ViewBindings.findChildViewById(rootView, id);
      if (statusLineView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemGradeBinding((LinearLayout) rootView, achievementView, cashbackView,
          deliveryView, discountView, gradeLogoView, statusLineView, statusView, titleView);
    }
    // Only reached through a break. The resource name is used instead of the raw integer so that
    // the message can be read in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemGradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView achievementView,
      @NonNull TextView cashbackView, @NonNull TextView deliveryView,
      @NonNull TextView discountView, @NonNull ImageView gradeLogoView,
      @NonNull ImageView statusLineView, @NonNull TextView statusView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.achievementView = achievementView;
    this.cashbackView = cashbackView;
    this.deliveryView = deliveryView;
    this.discountView = discountView;
    this.gradeLogoView = gradeLogoView;
    this.statusLineView = statusLineView;
    this.statusView = statusView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
