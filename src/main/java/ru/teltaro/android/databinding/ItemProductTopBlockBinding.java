/*
 * Gives typed, ready-made references to the 25 child views of the item_product_top_block layout,
 * whose root is a MaterialCardView, so callers never look them up by id themselves. Both inflate
 * overloads turn the layout resource into a view tree and pass its root to bind. bind finds each
 * child by id in a fixed order and casts it to its expected widget type. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. The
 * fields are final, so they keep pointing at the views found during bind even if the tree changes
 * later.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;

/**
 * The binding's root is a MaterialCardView, and getRoot returns that card so the binding can be
 * used anywhere a ViewBinding is expected.
 */
public final class ItemProductTopBlockBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind fills it by casting the view it was given, so
   * a root of any other type fails with ClassCastException and no instance is created.
   */
  private final MaterialCardView rootView;

  public final RecyclerView childProductsView;

  public final TextView countLabelView;

  public final RecyclerView countsView;

  public final TextView dozeLabelView;

  public final RecyclerView dozesView;

  public final TextView emptyImageDescriptionView;

  public final ImageView emptyProductImageView;

  public final ImageButton favoriteView;

  public final TextView formLabelView;

  public final RecyclerView formsView;

  public final TextView imageDescriptionView;

  public final RecyclerView imageListView;

  public final TabLayout imageTabLayout;

  public final CoordinatorLayout imagesLayout;

  public final RecyclerView labelsView;

  public final TextView notAvailableView;

  public final TextView prescriptionView;

  public final RatingBar productRatingBar;

  public final LinearLayout productsInPackLayout;

  public final TextView reviewsView;

  public final ImageButton shareView;

  public final TextView titleView;

  public final LinearLayout topBlockLayout;

  public final TextView volumeLabelView;

  public final RecyclerView volumesView;

  /**
   * Private, so every instance comes from bind, which has already checked each child argument for
   * null. The constructor only stores the values.
   */
  private ItemProductTopBlockBinding(MaterialCardView rootView,
      RecyclerView childProductsView, TextView countLabelView,
      RecyclerView countsView, TextView dozeLabelView,
      RecyclerView dozesView, TextView emptyImageDescriptionView,
      ImageView emptyProductImageView, ImageButton favoriteView,
      TextView formLabelView, RecyclerView formsView,
      TextView imageDescriptionView, RecyclerView imageListView,
      TabLayout imageTabLayout, CoordinatorLayout imagesLayout,
      RecyclerView labelsView, TextView notAvailableView,
      TextView prescriptionView, RatingBar productRatingBar,
      LinearLayout productsInPackLayout, TextView reviewsView,
      ImageButton shareView, TextView titleView,
      LinearLayout topBlockLayout, TextView volumeLabelView,
      RecyclerView volumesView) {
    this.rootView = rootView;
    this.childProductsView = childProductsView;
    this.countLabelView = countLabelView;
    this.countsView = countsView;
    this.dozeLabelView = dozeLabelView;
    this.dozesView = dozesView;
    this.emptyImageDescriptionView = emptyImageDescriptionView;
    this.emptyProductImageView = emptyProductImageView;
    this.favoriteView = favoriteView;
    this.formLabelView = formLabelView;
    this.formsView = formsView;
    this.imageDescriptionView = imageDescriptionView;
    this.imageListView = imageListView;
    this.imageTabLayout = imageTabLayout;
    this.imagesLayout = imagesLayout;
    this.labelsView = labelsView;
    this.notAvailableView = notAvailableView;
    this.prescriptionView = prescriptionView;
    this.productRatingBar = productRatingBar;
    this.productsInPackLayout = productsInPackLayout;
    this.reviewsView = reviewsView;
    this.shareView = shareView;
    this.titleView = titleView;
    this.topBlockLayout = topBlockLayout;
    this.volumeLabelView = volumeLabelView;
    this.volumesView = volumesView;
  }

  /**
   * Narrows ViewBinding's View return type to the card, so callers can use MaterialCardView
   * methods without casting.
   */
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root gets no layout params from a container. Use
   * the three-argument form when the target container is known.
   */
  public static ItemProductTopBlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true,
   * parent.addView throws NullPointerException after the layout has already been inflated.
   */
  public static ItemProductTopBlockBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach.
    // LayoutInflater then uses parent only to build layout params and returns the layout root
    // rather than the parent, which bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_product_top_block, parent, false);
    if (attachToParent) {
      // Adding the view before bind means the returned binding's root is already inside parent
      // when the caller receives it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation and accepts any view tree built from this layout. Lookups run in
   * declaration order, so when several views are missing the error names the earliest one, for
   * example child_products_view rather than volumes_view.
   */
  public static ItemProductTopBlockBinding bind(View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.child_products_view;
      // findChildViewById returns null when rootView is not a ViewGroup, so that case ends here
      // and reports child_products_view. A view that exists under the id but has another class
      // fails the cast with ClassCastException and never reaches the null check.
      RecyclerView childProductsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (childProductsView == null) {
        break missingId;
      }

      id = R.id.count_label_view;
      TextView countLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countLabelView == null) {
        break missingId;
      }

      id = R.id.counts_view;
      RecyclerView countsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (countsView == null) {
        break missingId;
      }

      id = R.id.doze_label_view;
      TextView dozeLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dozeLabelView == null) {
        break missingId;
      }

      id = R.id.dozes_view;
      RecyclerView dozesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dozesView == null) {
        break missingId;
      }

      id = R.id.empty_image_description_view;
      TextView emptyImageDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImageDescriptionView == null) {
        break missingId;
      }

      id = R.id.empty_product_image_view;
      ImageView emptyProductImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyProductImageView == null) {
        break missingId;
      }

      id = R.id.favorite_view;
      ImageButton favoriteView = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.form_label_view;
      TextView formLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formLabelView == null) {
        break missingId;
      }

      id = R.id.forms_view;
      RecyclerView formsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (formsView == null) {
        break missingId;
      }

      id = R.id.image_description_view;
      TextView imageDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageDescriptionView == null) {
        break missingId;
      }

      id = R.id.image_list_view;
      RecyclerView imageListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (imageListView == null) {
        break missingId;
      }

      id = R.id.image_tab_layout;
      TabLayout imageTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageTabLayout == null) {
        break missingId;
      }

      id = R.id.images_layout;
      CoordinatorLayout imagesLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.labels_view;
      RecyclerView labelsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.not_available_view;
      TextView notAvailableView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notAvailableView == null) {
        break missingId;
      }

      id = R.id.prescription_view;
      TextView prescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prescriptionView == null) {
        break missingId;
      }

      id = R.id.product_rating_bar;
      RatingBar productRatingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (productRatingBar == null) {
        break missingId;
      }

      id = R.id.products_in_pack_layout;
      LinearLayout productsInPackLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productsInPackLayout == null) {
        break missingId;
      }

      id = R.id.reviews_view;
      TextView reviewsView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewsView == null) {
        break missingId;
      }

      id = R.id.share_view;
      ImageButton shareView = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_block_layout;
      LinearLayout topBlockLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBlockLayout == null) {
        break missingId;
      }

      id = R.id.volume_label_view;
      TextView volumeLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (volumeLabelView == null) {
        break missingId;
      }

      id = R.id.volumes_view;
      RecyclerView volumesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (volumesView == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. rootView is cast here, after the children, so
      // a wrongly typed root with every child present throws ClassCastException rather than the
      // missing-id error.
      return new ItemProductTopBlockBinding((MaterialCardView) rootView, childProductsView,
          countLabelView, countsView, dozeLabelView, dozesView, emptyImageDescriptionView,
          emptyProductImageView, favoriteView, formLabelView, formsView, imageDescriptionView,
          imageListView, imageTabLayout, imagesLayout, labelsView, notAvailableView,
          prescriptionView, productRatingBar, productsInPackLayout, reviewsView, shareView,
          titleView, topBlockLayout, volumeLabelView, volumesView);
    }
    // getResourceName yields the full package:type/entry form. For example, a missing title view
    // is reported as "ru.teltaro.android:id/title_view". An id unknown to these resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the success path returns from inside the block. At
    // that point id still holds the value assigned just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
