/*
 * Binds the views of the dialog_offers_map layout to typed, non-null fields so callers can reach
 * them without repeated id lookups. Callers either use an inflate overload, which creates the
 * layout and hands its root to bind, or call bind directly on a view tree they already hold. bind
 * looks up every required id under the root in a fixed order, wraps the two included sub-layouts
 * in their own binding objects, and passes everything to the private constructor. If any lookup
 * fails, no instance is created and a NullPointerException names the first missing id.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.yandex.mapkit.mapview.MapView;

import ru.teltaro.android.R;
import ru.teltaro.android.presentation.view.FigmaChipTextView;
import ru.teltaro.android.presentation.view.FigmaShadowView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The class is final and
 * its only constructor is private, so every instance comes from bind and has every field set to a
 * view that was found in the tree.
 */
public final class DialogOffersMapBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind casts the view it
   * receives to ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view whose id has the same name. The declared type is enforced
   * only when bind assigns the lookup result, where a view of another class raises
   * ClassCastException instead of yielding null.
   */
  @NonNull
  public final FigmaChipTextView allInStockChip;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FigmaShadowView backShadowView;

  /**
   * Holds the binding that LayoutOffersOutletCardBinding.bind builds from the view found under the
   * cardLayout id, not that view itself.
   */
  @NonNull
  public final LayoutOffersOutletCardBinding cardLayout;

  @NonNull
  public final FrameLayout filterHitArea;

  @NonNull
  public final AppCompatTextView filterView;

  @NonNull
  public final ImageView geoButton;

  @NonNull
  public final FrameLayout geoButtonContainer;

  @NonNull
  public final ProgressBar geoProgressView;

  /**
   * Declared as a plain TextView, unlike allInStockChip above, so only TextView members are
   * available here without a cast.
   */
  @NonNull
  public final TextView listAllInStockChip;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final LinearLayout listFiltersPrimaryRow;

  @NonNull
  public final LinearLayout listFiltersSecondaryRow;

  @NonNull
  public final FrameLayout listHeaderClip;

  @NonNull
  public final LinearLayout listHeaderControls;

  @NonNull
  public final View listHeaderDivider;

  @NonNull
  public final FigmaShadowView listHeaderShadowView;

  @NonNull
  public final TextView listMyPharmaciesChip;

  @NonNull
  public final AppCompatEditText listSearchView;

  @NonNull
  public final LinearLayout listSortFilterRow;

  @NonNull
  public final AppCompatTextView listTabView;

  @NonNull
  public final TextView listTodayChip;

  @NonNull
  public final TextView listTomorrowChip;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final FrameLayout mapButtonsHost;

  @NonNull
  public final LinearLayout mapButtonsLayout;

  @NonNull
  public final View mapCardScrim;

  @NonNull
  public final AppCompatTextView mapErrorView;

  @NonNull
  public final FlexboxLayout mapFiltersFlow;

  @NonNull
  public final LinearLayout mapHeaderPanel;

  @NonNull
  public final ConstraintLayout mapListToggle;

  @NonNull
  public final FigmaShadowView mapListToggleShadowView;

  @NonNull
  public final AppCompatTextView mapTabView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final FigmaChipTextView myPharmaciesChip;

  @NonNull
  public final AppCompatTextView pharmaciesEmptyView;

  @NonNull
  public final RecyclerView pharmacyListView;

  /**
   * Like cardLayout, this stores the nested ViewOffersSearchOverlayBinding built from the included
   * view rather than the raw View.
   */
  @NonNull
  public final ViewOffersSearchOverlayBinding searchOverlayInclude;

  @NonNull
  public final LinearLayout searchSheet;

  @NonNull
  public final FigmaShadowView searchSheetShadow;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final ImageView siteBackArrow;

  @NonNull
  public final ImageView siteFilterActiveDot;

  @NonNull
  public final AppCompatTextView siteFilterButton;

  @NonNull
  public final LinearLayout siteHeadRow;

  @NonNull
  public final AppCompatTextView siteListTab;

  @NonNull
  public final AppCompatTextView siteMapTab;

  @NonNull
  public final AppCompatTextView sitePharmaciesCountView;

  @NonNull
  public final AppCompatEditText siteSearchView;

  @NonNull
  public final AppCompatTextView siteTitleView;

  @NonNull
  public final LinearLayout siteToggle;

  @NonNull
  public final View sortLoadingTouchBlocker;

  @NonNull
  public final AppCompatTextView sortView;

  @NonNull
  public final FigmaChipTextView todayChip;

  @NonNull
  public final FigmaChipTextView tomorrowChip;

  @NonNull
  public final ImageView zoomInButton;

  @NonNull
  public final ImageView zoomOutButton;

  /**
   * Takes every reference by position, in the same alphabetical order as the fields. Several
   * neighbouring parameters share a type, such as the many AppCompatTextView ones, so a swapped
   * argument in bind would compile and silently bind the wrong view. Only bind calls it, and only
   * after all lookups have succeeded.
   */
  private DialogOffersMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FigmaChipTextView allInStockChip, @NonNull ImageView backButton,
      @NonNull FigmaShadowView backShadowView, @NonNull LayoutOffersOutletCardBinding cardLayout,
      @NonNull FrameLayout filterHitArea, @NonNull AppCompatTextView filterView,
      @NonNull ImageView geoButton, @NonNull FrameLayout geoButtonContainer,
      @NonNull ProgressBar geoProgressView, @NonNull TextView listAllInStockChip,
      @NonNull ConstraintLayout listContainer, @NonNull LinearLayout listFiltersPrimaryRow,
      @NonNull LinearLayout listFiltersSecondaryRow, @NonNull FrameLayout listHeaderClip,
      @NonNull LinearLayout listHeaderControls, @NonNull View listHeaderDivider,
      @NonNull FigmaShadowView listHeaderShadowView, @NonNull TextView listMyPharmaciesChip,
      @NonNull AppCompatEditText listSearchView, @NonNull LinearLayout listSortFilterRow,
      @NonNull AppCompatTextView listTabView, @NonNull TextView listTodayChip,
      @NonNull TextView listTomorrowChip, @NonNull ProgressBar loadingView,
      @NonNull FrameLayout mapButtonsHost, @NonNull LinearLayout mapButtonsLayout,
      @NonNull View mapCardScrim, @NonNull AppCompatTextView mapErrorView,
      @NonNull FlexboxLayout mapFiltersFlow, @NonNull LinearLayout mapHeaderPanel,
      @NonNull ConstraintLayout mapListToggle, @NonNull FigmaShadowView mapListToggleShadowView,
      @NonNull AppCompatTextView mapTabView, @NonNull MapView mapView,
      @NonNull FigmaChipTextView myPharmaciesChip, @NonNull AppCompatTextView pharmaciesEmptyView,
      @NonNull RecyclerView pharmacyListView,
      @NonNull ViewOffersSearchOverlayBinding searchOverlayInclude,
      @NonNull LinearLayout searchSheet, @NonNull FigmaShadowView searchSheetShadow,
      @NonNull AppCompatEditText searchView, @NonNull ImageView siteBackArrow,
      @NonNull ImageView siteFilterActiveDot, @NonNull AppCompatTextView siteFilterButton,
      @NonNull LinearLayout siteHeadRow, @NonNull AppCompatTextView siteListTab,
      @NonNull AppCompatTextView siteMapTab, @NonNull AppCompatTextView sitePharmaciesCountView,
      @NonNull AppCompatEditText siteSearchView, @NonNull AppCompatTextView siteTitleView,
      @NonNull LinearLayout siteToggle, @NonNull View sortLoadingTouchBlocker,
      @NonNull AppCompatTextView sortView, @NonNull FigmaChipTextView todayChip,
      @NonNull FigmaChipTextView tomorrowChip, @NonNull ImageView zoomInButton,
      @NonNull ImageView zoomOutButton) {
    // Plain reference assignments with no copying or checks, so each field points at the very view
    // bind found in the root's hierarchy.
    this.rootView = rootView;
    this.allInStockChip = allInStockChip;
    this.backButton = backButton;
    this.backShadowView = backShadowView;
    this.cardLayout = cardLayout;
    this.filterHitArea = filterHitArea;
    this.filterView = filterView;
    this.geoButton = geoButton;
    this.geoButtonContainer = geoButtonContainer;
    this.geoProgressView = geoProgressView;
    this.listAllInStockChip = listAllInStockChip;
    this.listContainer = listContainer;
    this.listFiltersPrimaryRow = listFiltersPrimaryRow;
    this.listFiltersSecondaryRow = listFiltersSecondaryRow;
    this.listHeaderClip = listHeaderClip;
    this.listHeaderControls = listHeaderControls;
    this.listHeaderDivider = listHeaderDivider;
    this.listHeaderShadowView = listHeaderShadowView;
    this.listMyPharmaciesChip = listMyPharmaciesChip;
    this.listSearchView = listSearchView;
    this.listSortFilterRow = listSortFilterRow;
    this.listTabView = listTabView;
    this.listTodayChip = listTodayChip;
    this.listTomorrowChip = listTomorrowChip;
    this.loadingView = loadingView;
    this.mapButtonsHost = mapButtonsHost;
    this.mapButtonsLayout = mapButtonsLayout;
    this.mapCardScrim = mapCardScrim;
    this.mapErrorView = mapErrorView;
    this.mapFiltersFlow = mapFiltersFlow;
    this.mapHeaderPanel = mapHeaderPanel;
    this.mapListToggle = mapListToggle;
    this.mapListToggleShadowView = mapListToggleShadowView;
    this.mapTabView = mapTabView;
    this.mapView = mapView;
    this.myPharmaciesChip = myPharmaciesChip;
    this.pharmaciesEmptyView = pharmaciesEmptyView;
    this.pharmacyListView = pharmacyListView;
    this.searchOverlayInclude = searchOverlayInclude;
    this.searchSheet = searchSheet;
    this.searchSheetShadow = searchSheetShadow;
    this.searchView = searchView;
    this.siteBackArrow = siteBackArrow;
    this.siteFilterActiveDot = siteFilterActiveDot;
    this.siteFilterButton = siteFilterButton;
    this.siteHeadRow = siteHeadRow;
    this.siteListTab = siteListTab;
    this.siteMapTab = siteMapTab;
    this.sitePharmaciesCountView = sitePharmaciesCountView;
    this.siteSearchView = siteSearchView;
    this.siteTitleView = siteTitleView;
    this.siteToggle = siteToggle;
    this.sortLoadingTouchBlocker = sortLoadingTouchBlocker;
    this.sortView = sortView;
    this.todayChip = todayChip;
    this.tomorrowChip = tomorrowChip;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout so callers can use layout-specific methods
   * without a cast. It returns the same root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout_ attributes get no container to produce
   * layout params. It is the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static DialogOffersMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static DialogOffersMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater then returns the layout's
    // own root rather than parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_offers_map, parent, false);
    // Attaching by hand after inflation keeps root pointing at the new view, so bind searches only
    // the new layout and not everything already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws, the new root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate. rootView must be a
   * ConstraintLayout and must contain every id looked up below, or an exception is thrown and
   * nothing is returned.
   */
  @NonNull
  public static DialogOffersMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit. Any null result breaks out of it, skipping all
    // remaining lookups and the constructor, and control falls through to the throw after the
    // block. Success leaves only by the return at its end.
    missingId: {
      // Lookups run in alphabetical field order, and id always holds the last id tried. Example:
      // if allInStockChip is found but backButton is not, id stays at R.id.backButton and the
      // break skips every later lookup. The message then names backButton even if mapView were
      // missing too.
      id = R.id.allInStockChip;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. Its generic result is cast on assignment, so a view that has this id but
      // a different class fails here with ClassCastException.
      FigmaChipTextView allInStockChip = ViewBindings.findChildViewById(rootView, id);
      if (allInStockChip == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backShadowView;
      FigmaShadowView backShadowView = ViewBindings.findChildViewById(rootView, id);
      if (backShadowView == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only the nested binding below needs its
      // concrete content.
      id = R.id.cardLayout;
      View cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }
      // Runs before the remaining outer lookups. An exception thrown inside it leaves this method
      // directly rather than through the missingId exit, so its message comes from the nested
      // binding.
      LayoutOffersOutletCardBinding binding_cardLayout = LayoutOffersOutletCardBinding.bind(cardLayout);

      id = R.id.filterHitArea;
      FrameLayout filterHitArea = ViewBindings.findChildViewById(rootView, id);
      if (filterHitArea == null) {
        break missingId;
      }

      id = R.id.filterView;
      AppCompatTextView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.geoButton;
      ImageView geoButton = ViewBindings.findChildViewById(rootView, id);
      if (geoButton == null) {
        break missingId;
      }

      id = R.id.geoButtonContainer;
      FrameLayout geoButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (geoButtonContainer == null) {
        break missingId;
      }

      id = R.id.geoProgressView;
      ProgressBar geoProgressView = ViewBindings.findChildViewById(rootView, id);
      if (geoProgressView == null) {
        break missingId;
      }

      id = R.id.listAllInStockChip;
      TextView listAllInStockChip = ViewBindings.findChildViewById(rootView, id);
      if (listAllInStockChip == null) {
        break missingId;
      }

      id = R.id.listContainer;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.listFiltersPrimaryRow;
      LinearLayout listFiltersPrimaryRow = ViewBindings.findChildViewById(rootView, id);
      if (listFiltersPrimaryRow == null) {
        break missingId;
      }

      id = R.id.listFiltersSecondaryRow;
      LinearLayout listFiltersSecondaryRow = ViewBindings.findChildViewById(rootView, id);
      if (listFiltersSecondaryRow == null) {
        break missingId;
      }

      id = R.id.listHeaderClip;
      FrameLayout listHeaderClip = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderClip == null) {
        break missingId;
      }

      id = R.id.listHeaderControls;
      LinearLayout listHeaderControls = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderControls == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class under this id is accepted. The same holds for
      // mapCardScrim and sortLoadingTouchBlocker.
      id = R.id.listHeaderDivider;
      View listHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderDivider == null) {
        break missingId;
      }

      id = R.id.listHeaderShadowView;
      FigmaShadowView listHeaderShadowView = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderShadowView == null) {
        break missingId;
      }

      id = R.id.listMyPharmaciesChip;
      TextView listMyPharmaciesChip = ViewBindings.findChildViewById(rootView, id);
      if (listMyPharmaciesChip == null) {
        break missingId;
      }

      id = R.id.listSearchView;
      AppCompatEditText listSearchView = ViewBindings.findChildViewById(rootView, id);
      if (listSearchView == null) {
        break missingId;
      }

      id = R.id.listSortFilterRow;
      LinearLayout listSortFilterRow = ViewBindings.findChildViewById(rootView, id);
      if (listSortFilterRow == null) {
        break missingId;
      }

      id = R.id.listTabView;
      AppCompatTextView listTabView = ViewBindings.findChildViewById(rootView, id);
      if (listTabView == null) {
        break missingId;
      }

      id = R.id.listTodayChip;
      TextView listTodayChip = ViewBindings.findChildViewById(rootView, id);
      if (listTodayChip == null) {
        break missingId;
      }

      id = R.id.listTomorrowChip;
      TextView listTomorrowChip = ViewBindings.findChildViewById(rootView, id);
      if (listTomorrowChip == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mapButtonsHost;
      FrameLayout mapButtonsHost = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonsHost == null) {
        break missingId;
      }

      id = R.id.mapButtonsLayout;
      LinearLayout mapButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonsLayout == null) {
        break missingId;
      }

      id = R.id.mapCardScrim;
      View mapCardScrim = ViewBindings.findChildViewById(rootView, id);
      if (mapCardScrim == null) {
        break missingId;
      }

      id = R.id.mapErrorView;
      AppCompatTextView mapErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mapErrorView == null) {
        break missingId;
      }

      id = R.id.mapFiltersFlow;
      FlexboxLayout mapFiltersFlow = ViewBindings.findChildViewById(rootView, id);
      if (mapFiltersFlow == null) {
        break missingId;
      }

      id = R.id.mapHeaderPanel;
      LinearLayout mapHeaderPanel = ViewBindings.findChildViewById(rootView, id);
      if (mapHeaderPanel == null) {
        break missingId;
      }

      id = R.id.mapListToggle;
      ConstraintLayout mapListToggle = ViewBindings.findChildViewById(rootView, id);
      if (mapListToggle == null) {
        break missingId;
      }

      id = R.id.mapListToggleShadowView;
      FigmaShadowView mapListToggleShadowView = ViewBindings.findChildViewById(rootView, id);
      if (mapListToggleShadowView == null) {
        break missingId;
      }

      id = R.id.mapTabView;
      AppCompatTextView mapTabView = ViewBindings.findChildViewById(rootView, id);
      if (mapTabView == null) {
        break missingId;
      }

      // The map is looked up like any other view; nothing in this class configures or starts it,
      // so that stays with whoever holds the binding.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.myPharmaciesChip;
      FigmaChipTextView myPharmaciesChip = ViewBindings.findChildViewById(rootView, id);
      if (myPharmaciesChip == null) {
        break missingId;
      }

      id = R.id.pharmaciesEmptyView;
      AppCompatTextView pharmaciesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesEmptyView == null) {
        break missingId;
      }

      id = R.id.pharmacyListView;
      RecyclerView pharmacyListView = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyListView == null) {
        break missingId;
      }

      // Second include, handled the same way as cardLayout: it is found as a View, then wrapped by
      // its own bind before the outer lookups continue.
      id = R.id.searchOverlayInclude;
      View searchOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlayInclude == null) {
        break missingId;
      }
      ViewOffersSearchOverlayBinding binding_searchOverlayInclude = ViewOffersSearchOverlayBinding.bind(searchOverlayInclude);

      id = R.id.searchSheet;
      LinearLayout searchSheet = ViewBindings.findChildViewById(rootView, id);
      if (searchSheet == null) {
        break missingId;
      }

      id = R.id.searchSheetShadow;
      FigmaShadowView searchSheetShadow = ViewBindings.findChildViewById(rootView, id);
      if (searchSheetShadow == null) {
        break missingId;
      }

      id = R.id.searchView;
      AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.siteBackArrow;
      ImageView siteBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (siteBackArrow == null) {
        break missingId;
      }

      id = R.id.siteFilterActiveDot;
      ImageView siteFilterActiveDot = ViewBindings.findChildViewById(rootView, id);
      if (siteFilterActiveDot == null) {
        break missingId;
      }

      id = R.id.siteFilterButton;
      AppCompatTextView siteFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (siteFilterButton == null) {
        break missingId;
      }

      id = R.id.siteHeadRow;
      LinearLayout siteHeadRow = ViewBindings.findChildViewById(rootView, id);
      if (siteHeadRow == null) {
        break missingId;
      }

      id = R.id.siteListTab;
      AppCompatTextView siteListTab = ViewBindings.findChildViewById(rootView, id);
      if (siteListTab == null) {
        break missingId;
      }

      id = R.id.siteMapTab;
      AppCompatTextView siteMapTab = ViewBindings.findChildViewById(rootView, id);
      if (siteMapTab == null) {
        break missingId;
      }

      id = R.id.sitePharmaciesCountView;
      AppCompatTextView sitePharmaciesCountView = ViewBindings.findChildViewById(rootView, id);
      if (sitePharmaciesCountView == null) {
        break missingId;
      }

      id = R.id.siteSearchView;
      AppCompatEditText siteSearchView = ViewBindings.findChildViewById(rootView, id);
      if (siteSearchView == null) {
        break missingId;
      }

      id = R.id.siteTitleView;
      AppCompatTextView siteTitleView = ViewBindings.findChildViewById(rootView, id);
      if (siteTitleView == null) {
        break missingId;
      }

      id = R.id.siteToggle;
      LinearLayout siteToggle = ViewBindings.findChildViewById(rootView, id);
      if (siteToggle == null) {
        break missingId;
      }

      id = R.id.sortLoadingTouchBlocker;
      View sortLoadingTouchBlocker = ViewBindings.findChildViewById(rootView, id);
      if (sortLoadingTouchBlocker == null) {
        break missingId;
      }

      id = R.id.sortView;
      AppCompatTextView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.todayChip;
      FigmaChipTextView todayChip = ViewBindings.findChildViewById(rootView, id);
      if (todayChip == null) {
        break missingId;
      }

      id = R.id.tomorrowChip;
      FigmaChipTextView tomorrowChip = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowChip == null) {
        break missingId;
      }

      id = R.id.zoomInButton;
      ImageView zoomInButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds every local is non-null, which is what lets the
      // constructor's @NonNull parameters hold.
      id = R.id.zoomOutButton;
      ImageView zoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      // The root cast happens only after every lookup, so a wrongly typed root shows up as
      // ClassCastException only when all ids exist. The two includes are passed as their nested
      // bindings, in the positions the constructor expects.
      return new DialogOffersMapBinding((ConstraintLayout) rootView, allInStockChip, backButton,
          backShadowView, binding_cardLayout, filterHitArea, filterView, geoButton, geoButtonContainer,
          geoProgressView, listAllInStockChip, listContainer, listFiltersPrimaryRow,
          listFiltersSecondaryRow, listHeaderClip, listHeaderControls, listHeaderDivider,
          listHeaderShadowView, listMyPharmaciesChip, listSearchView, listSortFilterRow, listTabView,
          listTodayChip, listTomorrowChip, loadingView, mapButtonsHost, mapButtonsLayout, mapCardScrim,
          mapErrorView, mapFiltersFlow, mapHeaderPanel, mapListToggle, mapListToggleShadowView,
          mapTabView, mapView, myPharmaciesChip, pharmaciesEmptyView, pharmacyListView,
          binding_searchOverlayInclude, searchSheet, searchSheetShadow, searchView, siteBackArrow,
          siteFilterActiveDot, siteFilterButton, siteHeadRow, siteListTab, siteMapTab,
          sitePharmaciesCountView, siteSearchView, siteTitleView, siteToggle, sortLoadingTouchBlocker,
          sortView, todayChip, tomorrowChip, zoomInButton, zoomOutButton);
    }
    // Reached only through a break. getResourceName turns the int id into the package:type/entry
    // form, so a missing zoomOutButton gives a name ending in id/zoomOutButton rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind either returns a fully populated binding or
    // none at all, so callers never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
