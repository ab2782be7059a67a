/*
 * Holds typed references to the views of the fragment_product_details_old layout, so callers reach
 * each widget without repeated id lookups. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or hand an already inflated root straight to
 * bind. bind looks up sixty-one required child ids in a fixed order and builds an instance only
 * when every one of them is found. The first missing id aborts the whole bind with a
 * NullPointerException naming that id's resource. Every reference is stored in a final field, so
 * one instance always describes exactly one inflated view tree.
 */
package ru.teltaro.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentProductDetailsOldBinding implements ViewBinding {
  /**
   * The layout's root view, handed to bind and cast there to FrameLayout. It is the only private
   * view field and is exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here down is assigned once, in the constructor, from a lookup in bind
   * that returned non-null. None of them is therefore null while the binding exists. A layout
   * variant that lacks any of these ids makes bind throw rather than produce a partial binding.
   */
  @NonNull
  public final RecyclerView analogProductsRecyclerView;

  @NonNull
  public final LinearLayout attributesLayout;

  @NonNull
  public final RecyclerView attributesView;

  /**
   * Some text fields are declared as TextView and others as AppCompatTextView. The declared type
   * only fixes the cast made in bind, so the view inflated at that id must be an instance of that
   * class or of a subclass.
   */
  @NonNull
  public final TextView bonusesView;

  @NonNull
  public final FrameLayout bottomCartLayout;

  @NonNull
  public final MaterialButton buyBottomButton;

  @NonNull
  public final MaterialButton buyButton;

  @NonNull
  public final FrameLayout buyLayout;

  @NonNull
  public final LinearLayout cartActionBottomLayout;

  @NonNull
  public final ConstraintLayout cartActionLayout;

  @NonNull
  public final RecyclerView childProductsView;

  @NonNull
  public final TextView countBottomView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final RecyclerView descriptionSectionsView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final AppCompatTextView emptyImageDescriptionView;

  @NonNull
  public final ImageView emptyProductImageView;

  @NonNull
  public final ImageView favoriteView;

  @NonNull
  public final AppCompatTextView imageDescriptionView;

  /**
   * imageListView and packInfoListView are both ViewPager2, and imageTabLayout and packTabLayout
   * are both TabLayout. Because each pair shares a type, only the ids used in bind keep the two
   * members of a pair apart.
   */
  @NonNull
  public final ViewPager2 imageListView;

  @NonNull
  public final TabLayout imageTabLayout;

  @NonNull
  public final RelativeLayout imagesLayout;

  @NonNull
  public final AppCompatTextView informationTitleView;

  @NonNull
  public final AppCompatTextView instructionView;

  @NonNull
  public final RecyclerView labelsView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView minusBottomImageView;

  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final TextView notAvailableView;

  @NonNull
  public final TextView oldPriceView;

  @NonNull
  public final AppCompatTextView outletView;

  @NonNull
  public final ViewPager2 packInfoListView;

  @NonNull
  public final ConstraintLayout packInformationLayout;

  @NonNull
  public final TabLayout packTabLayout;

  @NonNull
  public final TextView packageView;

  @NonNull
  public final LinearLayout packsLayout;

  @NonNull
  public final RecyclerView parentProductsView;

  @NonNull
  public final MaterialButton pinnedToCartButton;

  @NonNull
  public final ImageView plusBottomImageView;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final TextView prescriptionView;

  @NonNull
  public final AppCompatTextView priceBottomView;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final AppCompatTextView priceView;

  /**
   * bind accepts the view at productDetailsToolbar only if it is a PolzaToolbar. A plain toolbar
   * placed at that id in the layout fails with a ClassCastException during bind, not later.
   */
  @NonNull
  public final PolzaToolbar productDetailsToolbar;

  @NonNull
  public final AppCompatRatingBar productRatingBar;

  @NonNull
  public final LinearLayout productsInPackLayout;

  @NonNull
  public final RecyclerView recentProductsRecyclerView;

  @NonNull
  public final AppCompatTextView reviewsView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton selectAnalogBottomButton;

  @NonNull
  public final MaterialButton selectAnalogButton;

  @NonNull
  public final ImageView shareView;

  /**
   * The binding only holds this ShimmerFrameLayout reference. It neither starts nor stops the
   * shimmer animation; that is left to whoever uses the binding.
   */
  @NonNull
  public final ShimmerFrameLayout skeletonLayout;

  /**
   * Declared as plain View, the widest type in this class, so any widget placed at
   * tabIndicatorView satisfies the assignment in bind.
   */
  @NonNull
  public final View tabIndicatorView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MaterialButton toCartButton;

  @NonNull
  public final ConstraintLayout topBlockLayout;

  @NonNull
  public final RecyclerView variantsView;

  /**
   * Private, so bind is the only way to get an instance, and only after all sixty-one lookups have
   * succeeded. The parameter order must match the argument order of the call at the end of bind.
   * Many parameters share a type, for example nine RecyclerViews and six MaterialButtons, so
   * swapping two of them would still compile but would silently bind the wrong view.
   */
  private FragmentProductDetailsOldBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView analogProductsRecyclerView, @NonNull LinearLayout attributesLayout,
      @NonNull RecyclerView attributesView, @NonNull TextView bonusesView,
      @NonNull FrameLayout bottomCartLayout, @NonNull MaterialButton buyBottomButton,
      @NonNull MaterialButton buyButton, @NonNull FrameLayout buyLayout,
      @NonNull LinearLayout cartActionBottomLayout, @NonNull ConstraintLayout cartActionLayout,
      @NonNull RecyclerView childProductsView, @NonNull TextView countBottomView,
      @NonNull TextView countView, @NonNull LinearLayout descriptionLayout,
      @NonNull RecyclerView descriptionSectionsView, @NonNull AppCompatTextView descriptionView,
      @NonNull TextView discountView, @NonNull AppCompatTextView emptyImageDescriptionView,
      @NonNull ImageView emptyProductImageView, @NonNull ImageView favoriteView,
      @NonNull AppCompatTextView imageDescriptionView, @NonNull ViewPager2 imageListView,
      @NonNull TabLayout imageTabLayout, @NonNull RelativeLayout imagesLayout,
      @NonNull AppCompatTextView informationTitleView, @NonNull AppCompatTextView instructionView,
      @NonNull RecyclerView labelsView, @NonNull LinearLayout mainLayout,
      @NonNull ImageView minusBottomImageView, @NonNull ImageView minusImageView,
      @NonNull TextView notAvailableView, @NonNull TextView oldPriceView,
      @NonNull AppCompatTextView outletView, @NonNull ViewPager2 packInfoListView,
      @NonNull ConstraintLayout packInformationLayout, @NonNull TabLayout packTabLayout,
      @NonNull TextView packageView, @NonNull LinearLayout packsLayout,
      @NonNull RecyclerView parentProductsView, @NonNull MaterialButton pinnedToCartButton,
      @NonNull ImageView plusBottomImageView, @NonNull ImageView plusImageView,
      @NonNull TextView prescriptionView, @NonNull AppCompatTextView priceBottomView,
      @NonNull ConstraintLayout priceLayout, @NonNull AppCompatTextView priceView,
      @NonNull PolzaToolbar productDetailsToolbar, @NonNull AppCompatRatingBar productRatingBar,
      @NonNull LinearLayout productsInPackLayout,
      @NonNull RecyclerView recentProductsRecyclerView, @NonNull AppCompatTextView reviewsView,
      @NonNull NestedScrollView scrollView, @NonNull MaterialButton selectAnalogBottomButton,
      @NonNull MaterialButton selectAnalogButton, @NonNull ImageView shareView,
      @NonNull ShimmerFrameLayout skeletonLayout, @NonNull View tabIndicatorView,
      @NonNull AppCompatTextView titleView, @NonNull MaterialButton toCartButton,
      @NonNull ConstraintLayout topBlockLayout, @NonNull RecyclerView variantsView) {
    // Plain field copies with no null checks. Non-null is already guaranteed by the early exits in
    // bind.
    this.rootView = rootView;
    this.analogProductsRecyclerView = analogProductsRecyclerView;
    this.attributesLayout = attributesLayout;
    this.attributesView = attributesView;
    this.bonusesView = bonusesView;
    this.bottomCartLayout = bottomCartLayout;
    this.buyBottomButton = buyBottomButton;
    this.buyButton = buyButton;
    this.buyLayout = buyLayout;
    this.cartActionBottomLayout = cartActionBottomLayout;
    this.cartActionLayout = cartActionLayout;
    this.childProductsView = childProductsView;
    this.countBottomView = countBottomView;
    this.countView = countView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionSectionsView = descriptionSectionsView;
    this.descriptionView = descriptionView;
    this.discountView = discountView;
    this.emptyImageDescriptionView = emptyImageDescriptionView;
    this.emptyProductImageView = emptyProductImageView;
    this.favoriteView = favoriteView;
    this.imageDescriptionView = imageDescriptionView;
    this.imageListView = imageListView;
    this.imageTabLayout = imageTabLayout;
    this.imagesLayout = imagesLayout;
    this.informationTitleView = informationTitleView;
    this.instructionView = instructionView;
    this.labelsView = labelsView;
    this.mainLayout = mainLayout;
    this.minusBottomImageView = minusBottomImageView;
    this.minusImageView = minusImageView;
    this.notAvailableView = notAvailableView;
    this.oldPriceView = oldPriceView;
    this.outletView = outletView;
    this.packInfoListView = packInfoListView;
    this.packInformationLayout = packInformationLayout;
    this.packTabLayout = packTabLayout;
    this.packageView = packageView;
    this.packsLayout = packsLayout;
    this.parentProductsView = parentProductsView;
    this.pinnedToCartButton = pinnedToCartButton;
    this.plusBottomImageView = plusBottomImageView;
    this.plusImageView = plusImageView;
    this.prescriptionView = prescriptionView;
    this.priceBottomView = priceBottomView;
    this.priceLayout = priceLayout;
    this.priceView = priceView;
    this.productDetailsToolbar = productDetailsToolbar;
    this.productRatingBar = productRatingBar;
    this.productsInPackLayout = productsInPackLayout;
    this.recentProductsRecyclerView = recentProductsRecyclerView;
    this.reviewsView = reviewsView;
    this.scrollView = scrollView;
    this.selectAnalogBottomButton = selectAnalogBottomButton;
    this.selectAnalogButton = selectAnalogButton;
    this.shareView = shareView;
    this.skeletonLayout = skeletonLayout;
    this.tabIndicatorView = tabIndicatorView;
    this.titleView = titleView;
    this.toCartButton = toCartButton;
    this.topBlockLayout = topBlockLayout;
    this.variantsView = variantsView;
  }

  /**
   * Satisfies the ViewBinding contract. The covariant FrameLayout return type lets callers use the
   * root as a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy. Detaching or re-parenting it
    // affects every holder of this binding.
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so LayoutInflater does not build LayoutParams for the root from
    // its layout_ attributes. The root is also not added to any container; the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked for attachment. With
    // true, LayoutInflater would return the parent instead of the layout root, and bind needs the
    // layout root. Passing parent still lets the root's layout_ attributes be turned into
    // LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.fragment_product_details_old, parent, false);
    // Attachment is done by hand after inflation. attachToParent true therefore requires a
    // non-null parent; with a null parent, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment. If a required id is missing, the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsOldBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up. After a break out of the labelled block, it still
    // holds the id that failed, which the error message then reports.
    int id;
    // Labelled block: any failed lookup breaks straight past the return to the throw at the end.
    // Only a run in which all sixty-one lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.analogProductsRecyclerView;
      // findChildViewById is generic and infers its result type from the variable. The cast
      // happens at this assignment, so a view of the wrong class at this id throws a
      // ClassCastException here, while a missing one yields null and takes the break. Example: if
      // analogProductsRecyclerView is absent, id stays R.id.analogProductsRecyclerView and the
      // message names it.
      RecyclerView analogProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (analogProductsRecyclerView == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing. Only the
      // first failure in this sequence is named. Example: with attributesLayout and variantsView
      // both absent, the message mentions attributesLayout only.
      id = R.id.attributesLayout;
      LinearLayout attributesLayout = ViewBindings.findChildViewById(rootView, id);
      if (attributesLayout == null) {
        break missingId;
      }

      id = R.id.attributesView;
      RecyclerView attributesView = ViewBindings.findChildViewById(rootView, id);
      if (attributesView == null) {
        break missingId;
      }

      id = R.id.bonusesView;
      TextView bonusesView = ViewBindings.findChildViewById(rootView, id);
      if (bonusesView == null) {
        break missingId;
      }

      id = R.id.bottomCartLayout;
      FrameLayout bottomCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCartLayout == null) {
        break missingId;
      }

      id = R.id.buyBottomButton;
      MaterialButton buyBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (buyBottomButton == null) {
        break missingId;
      }

      id = R.id.buyButton;
      MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buyLayout;
      FrameLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.cartActionBottomLayout;
      LinearLayout cartActionBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartActionBottomLayout == null) {
        break missingId;
      }

      id = R.id.cartActionLayout;
      ConstraintLayout cartActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartActionLayout == null) {
        break missingId;
      }

      id = R.id.childProductsView;
      RecyclerView childProductsView = ViewBindings.findChildViewById(rootView, id);
      if (childProductsView == null) {
        break missingId;
      }

      id = R.id.countBottomView;
      TextView countBottomView = ViewBindings.findChildViewById(rootView, id);
      if (countBottomView == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.descriptionSectionsView;
      RecyclerView descriptionSectionsView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSectionsView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.discountView;
      TextView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.emptyImageDescriptionView;
      AppCompatTextView emptyImageDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageDescriptionView == null) {
        break missingId;
      }

      id = R.id.emptyProductImageView;
      ImageView emptyProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyProductImageView == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      ImageView favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.imageDescriptionView;
      AppCompatTextView imageDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (imageDescriptionView == null) {
        break missingId;
      }

      id = R.id.imageListView;
      ViewPager2 imageListView = ViewBindings.findChildViewById(rootView, id);
      if (imageListView == null) {
        break missingId;
      }

      id = R.id.imageTabLayout;
      TabLayout imageTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageTabLayout == null) {
        break missingId;
      }

      id = R.id.imagesLayout;
      RelativeLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.informationTitleView;
      AppCompatTextView informationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (informationTitleView == null) {
        break missingId;
      }

      id = R.id.instructionView;
      AppCompatTextView instructionView = ViewBindings.findChildViewById(rootView, id);
      if (instructionView == null) {
        break missingId;
      }

      id = R.id.labelsView;
      RecyclerView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      // mainLayout is looked up like every other view, in rootView's hierarchy. The lookups do not
      // depend on one another, so a nested view such as a button inside a layout is found without
      // first finding its container.
      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.minusBottomImageView;
      ImageView minusBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (minusBottomImageView == null) {
        break missingId;
      }

      id = R.id.minusImageView;
      ImageView minusImageView = ViewBindings.findChildViewById(rootView, id);
      if (minusImageView == null) {
        break missingId;
      }

      id = R.id.notAvailableView;
      TextView notAvailableView = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableView == null) {
        break missingId;
      }

      id = R.id.oldPriceView;
      TextView oldPriceView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceView == null) {
        break missingId;
      }

      id = R.id.outletView;
      AppCompatTextView outletView = ViewBindings.findChildViewById(rootView, id);
      if (outletView == null) {
        break missingId;
      }

      id = R.id.packInfoListView;
      ViewPager2 packInfoListView = ViewBindings.findChildViewById(rootView, id);
      if (packInfoListView == null) {
        break missingId;
      }

      id = R.id.packInformationLayout;
      ConstraintLayout packInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (packInformationLayout == null) {
        break missingId;
      }

      id = R.id.packTabLayout;
      TabLayout packTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (packTabLayout == null) {
        break missingId;
      }

      id = R.id.packageView;
      TextView packageView = ViewBindings.findChildViewById(rootView, id);
      if (packageView == null) {
        break missingId;
      }

      id = R.id.packsLayout;
      LinearLayout packsLayout = ViewBindings.findChildViewById(rootView, id);
      if (packsLayout == null) {
        break missingId;
      }

      id = R.id.parentProductsView;
      RecyclerView parentProductsView = ViewBindings.findChildViewById(rootView, id);
      if (parentProductsView == null) {
        break missingId;
      }

      id = R.id.pinnedToCartButton;
      MaterialButton pinnedToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (pinnedToCartButton == null) {
        break missingId;
      }

      id = R.id.plusBottomImageView;
      ImageView plusBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusBottomImageView == null) {
        break missingId;
      }

      id = R.id.plusImageView;
      ImageView plusImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusImageView == null) {
        break missingId;
      }

      id = R.id.prescriptionView;
      TextView prescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionView == null) {
        break missingId;
      }

      id = R.id.priceBottomView;
      AppCompatTextView priceBottomView = ViewBindings.findChildViewById(rootView, id);
      if (priceBottomView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceView;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // Same pattern as the other lookups. Inference makes the result a PolzaToolbar, so the class
      // check for the project toolbar happens here.
      id = R.id.productDetailsToolbar;
      PolzaToolbar productDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.productRatingBar;
      AppCompatRatingBar productRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (productRatingBar == null) {
        break missingId;
      }

      id = R.id.productsInPackLayout;
      LinearLayout productsInPackLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsInPackLayout == null) {
        break missingId;
      }

      id = R.id.recentProductsRecyclerView;
      RecyclerView recentProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.reviewsView;
      AppCompatTextView reviewsView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectAnalogBottomButton;
      MaterialButton selectAnalogBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAnalogBottomButton == null) {
        break missingId;
      }

      id = R.id.selectAnalogButton;
      MaterialButton selectAnalogButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAnalogButton == null) {
        break missingId;
      }

      id = R.id.shareView;
      ImageView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      ShimmerFrameLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only by returning null, never by a
      // cast error.
      id = R.id.tabIndicatorView;
      View tabIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toCartButton;
      MaterialButton toCartButton = ViewBindings.findChildViewById(rootView, id);
      if (toCartButton == null) {
        break missingId;
      }

      id = R.id.topBlockLayout;
      ConstraintLayout topBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBlockLayout == null) {
        break missingId;
      }

      // Last required lookup. When it succeeds, control falls through to the constructor call
      // instead of leaving the labelled block.
      id = R.id.variantsView;
      RecyclerView variantsView = ViewBindings.findChildViewById(rootView, id);
      if (variantsView == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout. A layout whose root is any other class passes every lookup
      // above and then throws a ClassCastException here. The arguments follow the constructor's
      // parameter order exactly.
      return new FragmentProductDetailsOldBinding((FrameLayout) rootView, analogProductsRecyclerView,
          attributesLayout, attributesView, bonusesView, bottomCartLayout, buyBottomButton,
          buyButton, buyLayout, cartActionBottomLayout, cartActionLayout, childProductsView,
          countBottomView, countView, descriptionLayout, descriptionSectionsView, descriptionView,
          discountView, emptyImageDescriptionView, emptyProductImageView, favoriteView,
          imageDescriptionView, imageListView, imageTabLayout, imagesLayout, informationTitleView,
          instructionView, labelsView, mainLayout, minusBottomImageView, minusImageView,
          notAvailableView, oldPriceView, outletView, packInfoListView, packInformationLayout,
          packTabLayout, packageView, packsLayout, parentProductsView, pinnedToCartButton,
          plusBottomImageView, plusImageView, prescriptionView, priceBottomView, priceLayout,
          priceView, productDetailsToolbar, productRatingBar, productsInPackLayout,
          recentProductsRecyclerView, reviewsView, scrollView, selectAnalogBottomButton,
          selectAnalogButton, shareView, skeletonLayout, tabIndicatorView, titleView, toCartButton,
          topBlockLayout, variantsView);
    }
    // Reached only through a break. getResourceName turns the recorded id into its full resource
    // name, in the form package:type/entry, so the message names the view rather than showing a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view in a layout variant as a
    // failure of bind itself, never as a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
