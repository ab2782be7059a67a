/*
 * Holds typed references to the views of the fragment_product_details_skeleton layout, which has a
 * LinearLayout root. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up sixteen
 * child IDs in a fixed order and builds the instance only when each one is found; otherwise it
 * throws, naming the first absent ID. All view fields are final and set once by the private
 * constructor, so an instance never changes after bind returns.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

public final class FragmentProductDetailsSkeletonBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the view it receives to
   * LinearLayout, so a root of another type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * Several fields, this one included, are typed as plain View, so callers get no widget-specific
   * methods from them without a cast of their own.
   */
  public final View buyButton2;

  public final View cashbackView2;

  public final ImageView favoriteView2;

  public final View imageDescriptionView2;

  public final ViewPager2 imageListView2;

  public final LinearLayout imageTabLayout2;

  public final RelativeLayout imagesLayout2;

  public final View notAvailableView2;

  public final ConstraintLayout priceLayout2;

  public final View priceView2;

  public final View productRatingBar2;

  public final View reviewsView2;

  public final ImageView shareView2;

  public final View titleView2;

  public final ConstraintLayout topBlockLayout2;

  public final LinearLayout variantsView2;

  /**
   * Only bind calls this constructor, after each argument has been checked non-null, so every
   * field of a built instance refers to a found view.
   */
  private FragmentProductDetailsSkeletonBinding(LinearLayout rootView,
      View buyButton2, View cashbackView2, ImageView favoriteView2,
      View imageDescriptionView2, ViewPager2 imageListView2,
      LinearLayout imageTabLayout2, RelativeLayout imagesLayout2,
      View notAvailableView2, ConstraintLayout priceLayout2,
      View priceView2, View productRatingBar2, View reviewsView2,
      ImageView shareView2, View titleView2,
      ConstraintLayout topBlockLayout2, LinearLayout variantsView2) {
    this.rootView = rootView;
    this.buyButton2 = buyButton2;
    this.cashbackView2 = cashbackView2;
    this.favoriteView2 = favoriteView2;
    this.imageDescriptionView2 = imageDescriptionView2;
    this.imageListView2 = imageListView2;
    this.imageTabLayout2 = imageTabLayout2;
    this.imagesLayout2 = imagesLayout2;
    this.notAvailableView2 = notAvailableView2;
    this.priceLayout2 = priceLayout2;
    this.priceView2 = priceView2;
    this.productRatingBar2 = productRatingBar2;
    this.reviewsView2 = reviewsView2;
    this.shareView2 = shareView2;
    this.titleView2 = titleView2;
    this.topBlockLayout2 = topBlockLayout2;
    this.variantsView2 = variantsView2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater has no container to build the root's layout
   * parameters from.
   */
  public static FragmentProductDetailsSkeletonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProductDetailsSkeletonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater can use it to create
    // layout parameters for the root without adding it; adding is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_product_details_skeleton, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; bind runs after the add, so the returned binding wraps a view already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only ones from inflate, as long as every ID
   * below exists beneath rootView with a compatible type.
   */
  public static FragmentProductDetailsSkeletonBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before the lookup; a null result breaks out of this labeled
    // block past the return, leaving id at the first absent view so the throw below can name it.
    // Example: if cashback_view_2 is absent, buy_button_2 succeeds, id becomes
    // R.id.cashback_view_2, and the exception names that ID.
    missingId: {
      id = R.id.buy_button_2;
      View buyButton2 = ViewBindings.findChildViewById(rootView, id);
      if (buyButton2 == null) {
        break missingId;
      }

      id = R.id.cashback_view_2;
      View cashbackView2 = ViewBindings.findChildViewById(rootView, id);
      if (cashbackView2 == null) {
        break missingId;
      }

      id = R.id.favorite_view_2;
      // Lookups with a cast throw ClassCastException, rather than reach the missing-ID path, when
      // a view with the ID exists but has an incompatible type.
      ImageView favoriteView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteView2 == null) {
        break missingId;
      }

      id = R.id.image_description_view_2;
      View imageDescriptionView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageDescriptionView2 == null) {
        break missingId;
      }

      id = R.id.image_list_view_2;
      ViewPager2 imageListView2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (imageListView2 == null) {
        break missingId;
      }

      id = R.id.image_tab_layout_2;
      LinearLayout imageTabLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageTabLayout2 == null) {
        break missingId;
      }

      id = R.id.images_layout_2;
      RelativeLayout imagesLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout2 == null) {
        break missingId;
      }

      id = R.id.not_available_view_2;
      View notAvailableView2 = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableView2 == null) {
        break missingId;
      }

      id = R.id.price_layout_2;
      ConstraintLayout priceLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceLayout2 == null) {
        break missingId;
      }

      id = R.id.price_view_2;
      View priceView2 = ViewBindings.findChildViewById(rootView, id);
      if (priceView2 == null) {
        break missingId;
      }

      id = R.id.product_rating_bar_2;
      View productRatingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (productRatingBar2 == null) {
        break missingId;
      }

      id = R.id.reviews_view_2;
      View reviewsView2 = ViewBindings.findChildViewById(rootView, id);
      if (reviewsView2 == null) {
        break missingId;
      }

      id = R.id.share_view_2;
      ImageView shareView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareView2 == null) {
        break missingId;
      }

      id = R.id.title_view_2;
      View titleView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleView2 == null) {
        break missingId;
      }

      id = R.id.top_block_layout_2;
      ConstraintLayout topBlockLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBlockLayout2 == null) {
        break missingId;
      }

      id = R.id.variants_view_2;
      LinearLayout variantsView2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (variantsView2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast of rootView is the last
      // check.
      return new FragmentProductDetailsSkeletonBinding((LinearLayout) rootView, buyButton2,
          cashbackView2, favoriteView2, imageDescriptionView2, imageListView2, imageTabLayout2,
          imagesLayout2, notAvailableView2, priceLayout2, priceView2, productRatingBar2,
          reviewsView2, shareView2, titleView2, topBlockLayout2, variantsView2);
    }
    // getResourceName turns the stored integer into a readable resource name for the message;
    // absence is reported as an unchecked NullPointerException, so bind declares no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
