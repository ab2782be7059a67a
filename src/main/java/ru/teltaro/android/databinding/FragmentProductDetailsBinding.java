/*
 * Turns an inflated product details layout into an object with typed fields for its root
 * CoordinatorLayout and eighteen descendant views: FrameLayouts, LinearLayouts, MaterialButtons, a
 * TextView, a custom toolbar, a CartButtonView, a RecyclerView, a ShimmerFrameLayout, a second
 * CoordinatorLayout, a ViewPager2 and a TabLayout. Both inflate methods create the view tree and
 * pass its root to bind, which resolves all eighteen ids in a fixed order and calls the private
 * constructor only when every one is found. A missing id ends in a NullPointerException naming it,
 * so a returned binding never has null fields.
 */
package ru.teltaro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.CartButtonView;
import ru.teltaro.android.presentation.view.PolzaToolbar;

/**
 * All fields are final and set once, so an instance stays tied to the view tree it was bound to; a
 * fresh tree needs a fresh bind call.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * The View passed to bind, narrowed to CoordinatorLayout and exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomCartLayout;

  @NonNull
  public final MaterialButton buyBottomButton;

  @NonNull
  public final FrameLayout buyLayout;

  @NonNull
  public final LinearLayout cartActionBottomLayout;

  @NonNull
  public final CartButtonView cartButton;

  @NonNull
  public final FrameLayout closeImageFullScreen;

  /**
   * A second CoordinatorLayout found by id among the root's descendants; it is a different object
   * from rootView, which bind takes as its argument rather than by lookup.
   */
  @NonNull
  public final CoordinatorLayout fullScreenImageLayout;

  @NonNull
  public final ViewPager2 fullScreenImagePager;

  @NonNull
  public final TabLayout fullScreenImageTabs;

  @NonNull
  public final FrameLayout loadingProgress;

  @NonNull
  public final LinearLayout pdpLoadErrorLayout;

  @NonNull
  public final MaterialButton pinnedToCartButton;

  @NonNull
  public final TextView priceBottomView;

  @NonNull
  public final PolzaToolbar productDetailsToolbar;

  @NonNull
  public final RecyclerView productSectionsRecycleView;

  @NonNull
  public final MaterialButton retryLoadButton;

  @NonNull
  public final MaterialButton selectAnalogBottomButton;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout; the view under R.id.skeletonLayout must be
   * of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout skeletonLayout;

  /**
   * Reached only from bind after all eighteen lookups passed their null checks; each argument is
   * stored as given.
   */
  private FragmentProductDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomCartLayout, @NonNull MaterialButton buyBottomButton,
      @NonNull FrameLayout buyLayout, @NonNull LinearLayout cartActionBottomLayout,
      @NonNull CartButtonView cartButton, @NonNull FrameLayout closeImageFullScreen,
      @NonNull CoordinatorLayout fullScreenImageLayout,
      @NonNull ViewPager2 fullScreenImagePager, @NonNull TabLayout fullScreenImageTabs,
      @NonNull FrameLayout loadingProgress, @NonNull LinearLayout pdpLoadErrorLayout,
      @NonNull MaterialButton pinnedToCartButton, @NonNull TextView priceBottomView,
      @NonNull PolzaToolbar productDetailsToolbar,
      @NonNull RecyclerView productSectionsRecycleView, @NonNull MaterialButton retryLoadButton,
      @NonNull MaterialButton selectAnalogBottomButton,
      @NonNull ShimmerFrameLayout skeletonLayout) {
    this.rootView = rootView;
    this.bottomCartLayout = bottomCartLayout;
    this.buyBottomButton = buyBottomButton;
    this.buyLayout = buyLayout;
    this.cartActionBottomLayout = cartActionBottomLayout;
    this.cartButton = cartButton;
    this.closeImageFullScreen = closeImageFullScreen;
    this.fullScreenImageLayout = fullScreenImageLayout;
    this.fullScreenImagePager = fullScreenImagePager;
    this.fullScreenImageTabs = fullScreenImageTabs;
    this.loadingProgress = loadingProgress;
    this.pdpLoadErrorLayout = pdpLoadErrorLayout;
    this.pinnedToCartButton = pinnedToCartButton;
    this.priceBottomView = priceBottomView;
    this.productDetailsToolbar = productDetailsToolbar;
    this.productSectionsRecycleView = productSectionsRecycleView;
    this.retryLoadButton = retryLoadButton;
    this.selectAnalogBottomButton = selectAnalogBottomButton;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the inflater has no container to
   * build the root's layout parameters for.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the new layout root rather than
    // parent; attaching then happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go from bottomCartLayout to skeletonLayout, and id always holds the id of the lookup
   * last tried, so after a break it names the first absent view.
   */
  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return and leaves id as set for the failing check. Example: if
    // bottomCartLayout, buyBottomButton and buyLayout exist but cartActionBottomLayout does not,
    // the fourth check breaks with id equal to R.id.cartActionBottomLayout and the remaining
    // fourteen lookups are skipped.
    missingId: {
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

      id = R.id.cartButton;
      // The generic lookup result is cast to CartButtonView on assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      CartButtonView cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.closeImageFullScreen;
      FrameLayout closeImageFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (closeImageFullScreen == null) {
        break missingId;
      }

      id = R.id.fullScreenImageLayout;
      CoordinatorLayout fullScreenImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImageLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenImagePager;
      ViewPager2 fullScreenImagePager = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImagePager == null) {
        break missingId;
      }

      id = R.id.fullScreenImageTabs;
      TabLayout fullScreenImageTabs = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImageTabs == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      FrameLayout loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.pdpLoadErrorLayout;
      LinearLayout pdpLoadErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdpLoadErrorLayout == null) {
        break missingId;
      }

      id = R.id.pinnedToCartButton;
      MaterialButton pinnedToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (pinnedToCartButton == null) {
        break missingId;
      }

      id = R.id.priceBottomView;
      TextView priceBottomView = ViewBindings.findChildViewById(rootView, id);
      if (priceBottomView == null) {
        break missingId;
      }

      id = R.id.productDetailsToolbar;
      PolzaToolbar productDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.productSectionsRecycleView;
      RecyclerView productSectionsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (productSectionsRecycleView == null) {
        break missingId;
      }

      id = R.id.retryLoadButton;
      MaterialButton retryLoadButton = ViewBindings.findChildViewById(rootView, id);
      if (retryLoadButton == null) {
        break missingId;
      }

      id = R.id.selectAnalogBottomButton;
      MaterialButton selectAnalogBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAnalogBottomButton == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      ShimmerFrameLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found; the cast requires the root to be a
      // CoordinatorLayout, otherwise it throws ClassCastException.
      return new FragmentProductDetailsBinding((CoordinatorLayout) rootView, bottomCartLayout,
          buyBottomButton, buyLayout, cartActionBottomLayout, cartButton, closeImageFullScreen,
          fullScreenImageLayout, fullScreenImagePager, fullScreenImageTabs, loadingProgress,
          pdpLoadErrorLayout, pinnedToCartButton, priceBottomView, productDetailsToolbar,
          productSectionsRecycleView, retryLoadButton, selectAnalogBottomButton, skeletonLayout);
    }
    // getResourceName yields the full name in the form package:id/entry, so in the example above
    // the message ends with id/cartActionBottomLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
