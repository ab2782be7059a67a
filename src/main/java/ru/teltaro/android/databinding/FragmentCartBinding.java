/*
 * Holds typed references to the views of the cart screen layout, whose root is a
 * SwipeRefreshLayout. A caller either inflates R.layout.fragment_cart through inflate, which hands
 * the new tree to bind, or calls bind on a tree it already has. bind looks up each required child
 * id in a fixed order and wraps the four included sub-layouts in their own binding classes. It
 * then passes everything to the private constructor, and the first id it cannot find aborts the
 * whole bind with an exception. All references are final, so one binding stays tied to one view
 * tree for its lifetime.
 */
package ru.teltaro.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.PolzaToolbar;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * rootView and swipeRefreshLayout hold the same object, because bind casts the root itself for
   * both; this one stays private and is reached through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout availableLayout;

  @NonNull
  public final RecyclerView availableProductsView;

  @NonNull
  public final TextView availableView;

  /**
   * This is the binding of an included sub-layout, not a View, and its child views are reached
   * through it; emptyLayout, promocodeLayout and summaryLayout work the same way.
   */
  @NonNull
  public final LayoutCartBonusesBinding bonusesLayout;

  @NonNull
  public final ConstraintLayout cartConstraintLayout;

  @NonNull
  public final PolzaToolbar cartToolbar;

  @NonNull
  public final LayoutCartEmptyBinding emptyLayout;

  @NonNull
  public final FrameLayout loadingFrameLayout;

  @NonNull
  public final LinearLayout mainContentLayout;

  @NonNull
  public final NestedScrollView mainContentScrollView;

  @NonNull
  public final FrameLayout nestedFrameLayout;

  @NonNull
  public final LinearLayout notAvailableLayout;

  @NonNull
  public final RecyclerView notAvailableProductsView;

  @NonNull
  public final TextView notAvailableView;

  @NonNull
  public final LayoutCartPromocodeBinding promocodeLayout;

  @NonNull
  public final RecyclerView recentProductsRecyclerView;

  @NonNull
  public final TextView removeAllAvailableButton;

  @NonNull
  public final TextView removeAllNotAvailableButton;

  @NonNull
  public final ShimmerFrameLayout skeletonLayout;

  @NonNull
  public final LayoutCartSummaryBinding summaryLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind. Arguments are positional and several share a type:
   * three RecyclerView, four TextView, three LinearLayout and two FrameLayout. The order here must
   * therefore match the call in bind exactly, or two views get swapped without any compile error.
   */
  private FragmentCartBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout availableLayout, @NonNull RecyclerView availableProductsView,
      @NonNull TextView availableView, @NonNull LayoutCartBonusesBinding bonusesLayout,
      @NonNull ConstraintLayout cartConstraintLayout, @NonNull PolzaToolbar cartToolbar,
      @NonNull LayoutCartEmptyBinding emptyLayout, @NonNull FrameLayout loadingFrameLayout,
      @NonNull LinearLayout mainContentLayout, @NonNull NestedScrollView mainContentScrollView,
      @NonNull FrameLayout nestedFrameLayout, @NonNull LinearLayout notAvailableLayout,
      @NonNull RecyclerView notAvailableProductsView, @NonNull TextView notAvailableView,
      @NonNull LayoutCartPromocodeBinding promocodeLayout,
      @NonNull RecyclerView recentProductsRecyclerView, @NonNull TextView removeAllAvailableButton,
      @NonNull TextView removeAllNotAvailableButton, @NonNull ShimmerFrameLayout skeletonLayout,
      @NonNull LayoutCartSummaryBinding summaryLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.availableLayout = availableLayout;
    this.availableProductsView = availableProductsView;
    this.availableView = availableView;
    this.bonusesLayout = bonusesLayout;
    this.cartConstraintLayout = cartConstraintLayout;
    this.cartToolbar = cartToolbar;
    this.emptyLayout = emptyLayout;
    this.loadingFrameLayout = loadingFrameLayout;
    this.mainContentLayout = mainContentLayout;
    this.mainContentScrollView = mainContentScrollView;
    this.nestedFrameLayout = nestedFrameLayout;
    this.notAvailableLayout = notAvailableLayout;
    this.notAvailableProductsView = notAvailableProductsView;
    this.notAvailableView = notAvailableView;
    this.promocodeLayout = promocodeLayout;
    this.recentProductsRecyclerView = recentProductsRecyclerView;
    this.removeAllAvailableButton = removeAllAvailableButton;
    this.removeAllNotAvailableButton = removeAllNotAvailableButton;
    this.skeletonLayout = skeletonLayout;
    this.summaryLayout = summaryLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so its layout_
    // attributes have nothing to apply to; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attaching is
    // always left off here. The view is added by hand below, so parent must be non-null whenever
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root has already been added to parent
    // and stays there.
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Ids are checked in the order below and only the first missing one is reported: if
      // cartToolbar and summaryLayout were both absent, the message would name cartToolbar alone.
      id = R.id.availableLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to the declared type at this assignment, so an id sitting on a view of another class
      // throws ClassCastException instead of taking the break.
      LinearLayout availableLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableLayout == null) {
        break missingId;
      }

      id = R.id.availableProductsView;
      RecyclerView availableProductsView = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsView == null) {
        break missingId;
      }

      id = R.id.availableView;
      TextView availableView = ViewBindings.findChildViewById(rootView, id);
      if (availableView == null) {
        break missingId;
      }

      id = R.id.bonusesLayout;
      // Included layouts are looked up as plain View and then handed to their own binding's bind,
      // which builds the nested references from that view.
      View bonusesLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusesLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later ids are
      // checked; if a later id is missing it is dropped along with everything else.
      LayoutCartBonusesBinding binding_bonusesLayout = LayoutCartBonusesBinding.bind(bonusesLayout);

      id = R.id.cartConstraintLayout;
      ConstraintLayout cartConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cartToolbar;
      PolzaToolbar cartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cartToolbar == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutCartEmptyBinding binding_emptyLayout = LayoutCartEmptyBinding.bind(emptyLayout);

      id = R.id.loadingFrameLayout;
      FrameLayout loadingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrameLayout == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      LinearLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.mainContentScrollView;
      NestedScrollView mainContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentScrollView == null) {
        break missingId;
      }

      id = R.id.nestedFrameLayout;
      FrameLayout nestedFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedFrameLayout == null) {
        break missingId;
      }

      id = R.id.notAvailableLayout;
      LinearLayout notAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableLayout == null) {
        break missingId;
      }

      id = R.id.notAvailableProductsView;
      RecyclerView notAvailableProductsView = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableProductsView == null) {
        break missingId;
      }

      id = R.id.notAvailableView;
      TextView notAvailableView = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableView == null) {
        break missingId;
      }

      id = R.id.promocodeLayout;
      View promocodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promocodeLayout == null) {
        break missingId;
      }
      LayoutCartPromocodeBinding binding_promocodeLayout = LayoutCartPromocodeBinding.bind(promocodeLayout);

      id = R.id.recentProductsRecyclerView;
      RecyclerView recentProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.removeAllAvailableButton;
      TextView removeAllAvailableButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAllAvailableButton == null) {
        break missingId;
      }

      id = R.id.removeAllNotAvailableButton;
      TextView removeAllNotAvailableButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAllNotAvailableButton == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      ShimmerFrameLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      View summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }
      LayoutCartSummaryBinding binding_summaryLayout = LayoutCartSummaryBinding.bind(summaryLayout);

      // The root is cast directly because findChildViewById only searches below it; a root of any
      // other class throws ClassCastException here, after every child lookup has already passed.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentCartBinding((SwipeRefreshLayout) rootView, availableLayout,
          availableProductsView, availableView, binding_bonusesLayout, cartConstraintLayout,
          cartToolbar, binding_emptyLayout, loadingFrameLayout, mainContentLayout,
          mainContentScrollView, nestedFrameLayout, notAvailableLayout, notAvailableProductsView,
          notAvailableView, binding_promocodeLayout, recentProductsRecyclerView,
          removeAllAvailableButton, removeAllNotAvailableButton, skeletonLayout, binding_summaryLayout,
          swipeRefreshLayout);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:type/entry name, ending in id/cartToolbar when that view is the one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a caller that does not catch it fails at bind time
    // rather than later on an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
