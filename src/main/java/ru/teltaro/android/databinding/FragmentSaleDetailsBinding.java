/*
 * Holds typed references to the views of the fragment_sale_details layout, so callers can reach
 * them without doing their own id lookups. Both inflate overloads end in bind. It looks up sixteen
 * required views below the root FrameLayout in a fixed order and hands them to the private
 * constructor, so an instance exists only once every view has been found. A missing view stops the
 * lookup at once and raises an exception naming its resource id, and the final fields never change
 * after construction.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentSaleDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView contentListView;

  @NonNull
  public final MaterialButton copyPromocodeButton;

  /**
   * A ConstraintLayout Barrier positions other constraints and draws nothing, yet it is still a
   * required lookup, so the layout must keep this id or bind fails.
   */
  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FrameLayout nestedFrameLayout;

  @NonNull
  public final TextView periodView;

  @NonNull
  public final RecyclerView productListView;

  @NonNull
  public final AppCompatTextView productsCountView;

  @NonNull
  public final LinearLayout productsLayout;

  @NonNull
  public final PolzaToolbar saleDetailsToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView titleView;

  private FragmentSaleDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView contentListView,
      @NonNull MaterialButton copyPromocodeButton, @NonNull Barrier imageBarrier,
      @NonNull ImageView imageView, @NonNull LinearLayout mainLayout,
      @NonNull FrameLayout nestedFrameLayout, @NonNull TextView periodView,
      @NonNull RecyclerView productListView, @NonNull AppCompatTextView productsCountView,
      @NonNull LinearLayout productsLayout, @NonNull PolzaToolbar saleDetailsToolbar,
      @NonNull NestedScrollView scrollView, @NonNull ImageView shareImageView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentListView = contentListView;
    this.copyPromocodeButton = copyPromocodeButton;
    this.imageBarrier = imageBarrier;
    this.imageView = imageView;
    this.mainLayout = mainLayout;
    this.nestedFrameLayout = nestedFrameLayout;
    this.periodView = periodView;
    this.productListView = productListView;
    this.productsCountView = productsCountView;
    this.productsLayout = productsLayout;
    this.saleDetailsToolbar = saleDetailsToolbar;
    this.scrollView = scrollView;
    this.shareImageView = shareImageView;
    this.shimmerLayout = shimmerLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies matching layout parameters. attachToRoot is fixed at false and the
    // attach is done by hand below, so bind always receives the inflated root rather than the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_sale_details, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; with false the caller adds the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so this order decides which view is reported
      // when several are missing. The search is scoped to rootView, so ids that other layouts also
      // use, such as shimmer_layout or scroll_view, resolve only within this layout.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_list_view;
      RecyclerView contentListView = ViewBindings.findChildViewById(rootView, id);
      if (contentListView == null) {
        break missingId;
      }

      id = R.id.copy_promocode_button;
      MaterialButton copyPromocodeButton = ViewBindings.findChildViewById(rootView, id);
      if (copyPromocodeButton == null) {
        break missingId;
      }

      id = R.id.imageBarrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nested_frame_layout;
      FrameLayout nestedFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedFrameLayout == null) {
        break missingId;
      }

      id = R.id.period_view;
      TextView periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      id = R.id.product_list_view;
      RecyclerView productListView = ViewBindings.findChildViewById(rootView, id);
      if (productListView == null) {
        break missingId;
      }

      id = R.id.products_count_view;
      AppCompatTextView productsCountView = ViewBindings.findChildViewById(rootView, id);
      if (productsCountView == null) {
        break missingId;
      }

      id = R.id.products_layout;
      LinearLayout productsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.sale_details_toolbar;
      PolzaToolbar saleDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (saleDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind does not have a FrameLayout root.
      return new FragmentSaleDetailsBinding((FrameLayout) rootView, contentLayout, contentListView,
          copyPromocodeButton, imageBarrier, imageView, mainLayout, nestedFrameLayout, periodView,
          productListView, productsCountView, productsLayout, saleDetailsToolbar, scrollView,
          shareImageView, shimmerLayout, titleView);
    }
    // getResourceName turns the integer id into a readable package:type/name string for the
    // message, and throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller binding a view from some other layout gets this exception at bind time instead of
    // meeting a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
