/*
 * Binds the dialog_min_order_products layout, which is the largest set here: thirteen child views
 * plus a ConstraintLayout root. They form groups by prefix: a back control of four views, a cart
 * card with its own title and product list, a scroll container, empty and loading views, and a
 * recommendations block with a title and a list. inflate creates the tree and passes it to bind.
 * bind checks all thirteen ids in one pass and throws naming the first that is absent. The
 * instance then holds only these references, and callers drive every view through the public
 * fields.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.teltaro.android.R;
import androidx.viewbinding.ViewBindings;

public final class DialogMinOrderProductsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the root it is given to ConstraintLayout, unlike the
   * LinearLayout roots of the simpler dialogs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of four fields with the min_order_back prefix (a LinearLayout, an ImageView, a TextView
   * and a FrameLayout); bind checks all four before any cart view.
   */
  @NonNull
  public final LinearLayout minOrderBackContent;

  @NonNull
  public final ImageView minOrderBackIcon;

  @NonNull
  public final TextView minOrderBackLabel;

  @NonNull
  public final FrameLayout minOrderBackTouchTarget;

  @NonNull
  public final LinearLayout minOrderCartCard;

  /**
   * One of two RecyclerViews bound here, alongside minOrderRecommendationsView; neither gets an
   * adapter or layout manager in this class, so the caller must provide both before items show.
   */
  @NonNull
  public final RecyclerView minOrderCartProductsView;

  @NonNull
  public final TextView minOrderCartTitleView;

  /**
   * A NestedScrollView found as a descendant of rootView, not the root itself, so scrolling covers
   * only part of the dialog.
   */
  @NonNull
  public final NestedScrollView minOrderContentView;

  /**
   * Bound together with minOrderLoadingView and minOrderContentView; this class sets no visibility
   * on any of them, so switching between them is left to the caller.
   */
  @NonNull
  public final TextView minOrderEmptyView;

  @NonNull
  public final FrameLayout minOrderLoadingView;

  @NonNull
  public final LinearLayout minOrderRecommendationsLayout;

  @NonNull
  public final TextView minOrderRecommendationsTitleView;

  @NonNull
  public final RecyclerView minOrderRecommendationsView;

  /**
   * Parameter order matches the lookup order in bind and the constructor call at its end; adding a
   * view means changing the field, this signature and that call together.
   */
  private DialogMinOrderProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout minOrderBackContent, @NonNull ImageView minOrderBackIcon,
      @NonNull TextView minOrderBackLabel, @NonNull FrameLayout minOrderBackTouchTarget,
      @NonNull LinearLayout minOrderCartCard,
      @NonNull RecyclerView minOrderCartProductsView, @NonNull TextView minOrderCartTitleView,
      @NonNull NestedScrollView minOrderContentView, @NonNull TextView minOrderEmptyView,
      @NonNull FrameLayout minOrderLoadingView,
      @NonNull LinearLayout minOrderRecommendationsLayout,
      @NonNull TextView minOrderRecommendationsTitleView,
      @NonNull RecyclerView minOrderRecommendationsView) {
    this.rootView = rootView;
    this.minOrderBackContent = minOrderBackContent;
    this.minOrderBackIcon = minOrderBackIcon;
    this.minOrderBackLabel = minOrderBackLabel;
    this.minOrderBackTouchTarget = minOrderBackTouchTarget;
    this.minOrderCartCard = minOrderCartCard;
    this.minOrderCartProductsView = minOrderCartProductsView;
    this.minOrderCartTitleView = minOrderCartTitleView;
    this.minOrderContentView = minOrderContentView;
    this.minOrderEmptyView = minOrderEmptyView;
    this.minOrderLoadingView = minOrderLoadingView;
    this.minOrderRecommendationsLayout = minOrderRecommendationsLayout;
    this.minOrderRecommendationsTitleView = minOrderRecommendationsTitleView;
    this.minOrderRecommendationsView = minOrderRecommendationsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMinOrderProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinOrderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled only by the addView below, so passing true with a null parent
    // fails there rather than in the inflater.
    View root = inflater.inflate(R.layout.dialog_min_order_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinOrderProductsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Thirteen lookups run in the field order above and stop at the first null, so if
    // min_order_cart_card and min_order_empty_view were both absent, only min_order_cart_card
    // (fifth) would be reported.
    missingId: {
      id = R.id.min_order_back_content;
      LinearLayout minOrderBackContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (minOrderBackContent == null) {
        break missingId;
      }

      id = R.id.min_order_back_icon;
      ImageView minOrderBackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minOrderBackIcon == null) {
        break missingId;
      }

      id = R.id.min_order_back_label;
      TextView minOrderBackLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minOrderBackLabel == null) {
        break missingId;
      }

      id = R.id.min_order_back_touch_target;
      FrameLayout minOrderBackTouchTarget = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (minOrderBackTouchTarget == null) {
        break missingId;
      }

      id = R.id.min_order_cart_card;
      LinearLayout minOrderCartCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (minOrderCartCard == null) {
        break missingId;
      }

      id = R.id.min_order_cart_products_view;
      RecyclerView minOrderCartProductsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (minOrderCartProductsView == null) {
        break missingId;
      }

      id = R.id.min_order_cart_title_view;
      TextView minOrderCartTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minOrderCartTitleView == null) {
        break missingId;
      }

      id = R.id.min_order_content_view;
      // Each cast assumes the layout declares this id with a matching type; a mismatch throws
      // ClassCastException instead of the missing-view exception.
      NestedScrollView minOrderContentView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (minOrderContentView == null) {
        break missingId;
      }

      id = R.id.min_order_empty_view;
      TextView minOrderEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minOrderEmptyView == null) {
        break missingId;
      }

      id = R.id.min_order_loading_view;
      FrameLayout minOrderLoadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (minOrderLoadingView == null) {
        break missingId;
      }

      id = R.id.min_order_recommendations_layout;
      LinearLayout minOrderRecommendationsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (minOrderRecommendationsLayout == null) {
        break missingId;
      }

      id = R.id.min_order_recommendations_title_view;
      TextView minOrderRecommendationsTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minOrderRecommendationsTitleView == null) {
        break missingId;
      }

      id = R.id.min_order_recommendations_view;
      RecyclerView minOrderRecommendationsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (minOrderRecommendationsView == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null; the root cast requires a
      // ConstraintLayout root.
      return new DialogMinOrderProductsBinding((ConstraintLayout) rootView, minOrderBackContent,
          minOrderBackIcon, minOrderBackLabel, minOrderBackTouchTarget, minOrderCartCard,
          minOrderCartProductsView, minOrderCartTitleView, minOrderContentView, minOrderEmptyView,
          minOrderLoadingView, minOrderRecommendationsLayout, minOrderRecommendationsTitleView,
          minOrderRecommendationsView);
    }
    // id still holds the value from the lookup that failed, so its resource name identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
