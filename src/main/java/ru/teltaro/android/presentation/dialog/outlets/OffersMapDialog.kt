/*
 * Runs a full-screen, non-cancelable bottom-sheet dialog that shows pickup outlets two ways: as
 * placemarks on a MapKit map and as a scrolling list. Around them sit search fields, filter chips,
 * a sort control and a card for the selected outlet with promocode entry. Each OffersMapState from
 * the view model enters through handleState. That method sets up the camera, rebuilds the
 * placemarks, fills the card, search fields and chips, and then hands list-mode rendering to
 * renderListMode. User input goes back to the view model as events through viewModel.onEvent, and
 * camera moves go back as visible-region events built by reportVisibleRegion. Call order matters:
 * onCreate initializes MapKitFactory before the base onCreate, bindViews takes mapView.map and
 * registers listeners and collectors, onStart and onStop forward to MapKit and the map view, and
 * onDestroyView detaches the map listeners and invalidates in-flight location requests.
 */
package ru.teltaro.android.presentation.dialog.outlets

import analytics.AnalyticsScreen
import android.Manifest
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.AccessibilityActionCommand
import callbacks.ClearSearchCommand
import callbacks.ClickAction
import callbacks.OffersMapBackCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.OffersListScrollListener
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.Map
import com.yandex.runtime.image.ImageProvider
import common.dp
import common.inflate
import common.resolveListHeaderState
import common.setTouchBlocked
import common.toImageProvider
import dialogs.LocationSettingsPrompt
import format.PriceFormatter
import format.WorkingHoursStatusResolver
import insets.OffersMapInsetsListener
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import location.LocationProvider
import app.outlets.search.MapStyles
import markers.ClusterBackgroundDrawable
import markers.ItemAvailability
import offersmap.BottomPaddingRunnable
import offersmap.CameraMoveHandler
import offersmap.CardDragTouchListener
import offersmap.DayButtonClickListener
import offersmap.DayLabels
import app.offers2.ExpandedTouchDelegate
import offersmap.GeoButtonAction
import offersmap.InitialLocationAction
import offersmap.ListCommitCallback
import offersmap.ListFilterKey
import offersmap.ListHeaderRunnable
import offersmap.ListHeaderState
import offersmap.ListScrollState
import offersmap.ListScrollUpdate
import offersmap.LocationErrorHandler
import offersmap.LocationResultHandler
import offersmap.MapLoadedHandler
import offersmap.MapRenderParams
import offersmap.NavBarInsetsListener
import offersmap.OffersMapAction
import offersmap.OffersMapCallback
import offersmap.OffersMapCardCollector
import offersmap.OffersMapClickListener
import offersmap.OffersMapClosed
import offersmap.OffersMapEditorActionListener
import offersmap.OffersMapEffectCollector
import offersmap.OffersMapLayoutListener
import offersmap.OffersMapLayoutRunnable
import offersmap.OffersMapListCollector
import offersmap.OffersMapLocationCollector
import offersmap.OffersMapResultHandler
import offersmap.OffersMapSearchCollector
import offersmap.OffersMapStateCollector
import offersmap.OffersMapTabCallback
import offersmap.OffersMapTextWatcher
import offersmap.OutletAuthAction
import offersmap.OutletListSpacings
import offersmap.OutletSpacingDecoration
import offersmap.OutletsAdapter
import offersmap.OutletsFooterAdapter
import offersmap.PendingAuthAction
import offersmap.PlacemarkTapHandler
import offersmap.PromocodeAuthAction
import offersmap.RetryClickAction
import offersmap.RootEventsCollector
import offersmap.SearchFocusListener
import offersmap.SearchSuggestionAdapter
import offersmap.SearchTouchListener
import offersmap.SearchVisibility
import offersmap.SuggestionClickListener
import app.map.AreaBoundsUtil
import offersmodel.ListModeChanged
import offersmodel.ListReloadRequested
import offersmodel.MapRegionChanged
import offersmodel.MapRegionSettled
import offersmodel.OffersMapState
import offersmodel.OffersMapViewModel
import offersmodel.OutletAuthActionConfirmed
import offersmodel.PromocodeAuthActionConfirmed
import offersmodel.PromocodeFocusHandled
import offersmodel.PromocodeStatus
import offersmodel.SearchPlaceSelected
import offersmodel.*
import ru.teltaro.android.presentation.base.logEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import plurals.PluralFormatter
import ru.teltaro.android.R
import ru.teltaro.android.databinding.DialogOffersListFilterBinding
import ru.teltaro.android.databinding.DialogOffersListSortBinding
import ru.teltaro.android.databinding.DialogOffersMapBinding
import ru.teltaro.android.databinding.DialogOffersMapFilterBinding
import ru.teltaro.android.databinding.LayoutOffersOutletCardBinding
import ru.teltaro.android.domen.model.ItemPlace
import ru.teltaro.android.domen.model.outlets.CartAvailabilityDay
import ru.teltaro.android.domen.model.outlets.DeliveryDay
import ru.teltaro.android.domen.model.outlets.MapOutlet
import ru.teltaro.android.domen.model.outlets.OutletSort
import ru.teltaro.android.domen.model.outlets.isFullyAvailable
import ru.teltaro.android.domen.model.outlets.isVisibleOfferDay
import ru.teltaro.android.domen.model.outlets.shouldShowDayDivider
import ru.teltaro.android.domen.model.outlets.shouldShowTodayWait
import ru.teltaro.android.presentation.base.StateBottomSheetDialog as BaseBottomSheetDialog
import ru.teltaro.android.presentation.dialog.sign_in.DialogLauncher
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.presentation.root.RootActivity
import runnables.ViewBindingRunnable
import sheets.SheetStateCallback
import signin.SignInSource
import touch.ConsumeTouchListener
import views.hideSoftInput
import views.loadImage
import views.setLineHeightPx
import views.setOnSafeClickListener
import views.showSoftInput
import watchers.OverlayTextWatcher
import actions.OverlayClearAction

/**
 * The base bottom-sheet dialog is parameterized with the view binding, the state type,
 * AreaBoundsUtil and the view model, and is given R.layout.dialog_offers_map. The binding, view
 * model, analytics screen and back handling are supplied by the overrides below. Many mutable
 * fields here carry state between consecutive handleState calls, so the order in which they are
 * read and written inside one render matters.
 */
class OffersMapDialog : BaseBottomSheetDialog<DialogOffersMapBinding, OffersMapState, AreaBoundsUtil, OffersMapViewModel>(
    R.layout.dialog_offers_map
) {
    /**
     * Holds the map instance the current placemarks were drawn on. handleState compares it by
     * identity with map, so placemarks are rebuilt when the map object differs even if the render
     * params are unchanged.
     */
    var renderedMap: Map? = null
    /**
     * Set in bindViews from mapView.map. handleState, zoomMapBy, fetchUserLocation and
     * onDestroyView check ::map.isInitialized before touching it, because state can arrive or
     * buttons can fire before binding.
     */
    lateinit var map: Map
    /**
     * Set to true each time the permission launcher is started. requestLocationPermission combines
     * it with the rationale flag to treat a second denial as permanent and route to the settings
     * prompt instead of asking again.
     */
    var locationPermissionRequested = false
    /**
     * Records which path launched the permission request: false for the automatic request from
     * requestInitialLocation, true for the geo-button request from requestLocationPermission.
     */
    var locationSettingsFromSheet = false
    /**
     * Holds the last state passed to handleState. setSearchActive, hideSearchOverlay,
     * requestAuthAction and fetchUserLocation read it to decide synchronously without waiting for
     * the next emission. It stays null before the first state.
     */
    var lastState: OffersMapState? = null
    /**
     * Holds the single running list-header height animation. updateListHeader cancels it before
     * starting another, and onDestroyView cancels it and clears it.
     */
    var listHeaderAnimator: ValueAnimator? = null
    /**
     * Incremented once per renderListMode call. The new value is handed to ListCommitCallback with
     * each submitList, so the callback receives the id of the render that produced its list.
     */
    var renderCounter = 0L
    /**
     * True when list mode has just been entered while the adapter is still empty. While it is set,
     * renderListMode keeps the load-more footer off. Leaving list mode resets it to false.
     */
    var listLoadPending = false
    /**
     * Null until the first renderListMode, so the first render always counts as a mode change and
     * applies tab backgrounds, shadows and the header reset.
     */
    var lastShowList: Boolean? = null
    /**
     * Bindings of the auxiliary filter and sort sheets, non-null only while such a sheet is bound.
     * updateSiteFilters, updateSortIcons and updateFilterBinding return early when theirs is null.
     */
    var siteFilterBinding: DialogOffersMapFilterBinding? = null
    var listSortBinding: DialogOffersListSortBinding? = null
    var listFilterBinding: DialogOffersListFilterBinding? = null
    /**
     * Makes handleState send ListReloadRequested at most once for this fragment instance. The send
     * happens when the map shows outlets or clusters but the counter and list are empty.
     */
    var emptyStateSent = false
    /**
     * Becomes true on the first initialized state that arrives after map is set. Until then
     * renderListMode keeps mapView and the map buttons hidden, and bindViews starts mapView as
     * INVISIBLE.
     */
    var mapInitialized = false
    /**
     * Ensures the one-time choice between moving to a known target and requesting the user's
     * location happens once, whichever handleState branch reaches it first.
     */
    var initialCameraSet = false
    /**
     * The last point handleState moved the camera to during initial positioning.
     */
    var cameraPoint: Point? = null
    var pendingFlagE = false
    var pendingFlagF = false
    var pendingFlagG = false
    /**
     * Target zoom of the last zoomMapBy call. Successive taps build on this target rather than on
     * the camera's zoom mid-animation. For example, two quick +1 taps from 12 give 14 even if the
     * camera is still near 12.5.
     */
    var zoomLevel: Float? = null
    /**
     * True while a location request started by fetchUserLocation is outstanding. It blocks a
     * second request and is cleared in onStop and onDestroyView.
     */
    var locating = false
    /**
     * Counter for location requests. fetchUserLocation increments it and gives the new value to
     * both result handlers. onStop and onDestroyView also increment it, so an id captured by an
     * earlier request no longer equals the current one.
     */
    var requestId = 0L
    /**
     * True between onStart and onStop. onDestroyView also sets it to false.
     */
    var started = false
    /**
     * Holds the trimmed error text from the previous handleState, or null. The error toast fires
     * only when the trimmed error differs from this value.
     */
    var lastQuery: String? = null
    var searchJob: Job? = null
    /**
     * Set to true while handleState writes the query into the search fields and the overlay input,
     * so those writes happen with the flag raised and can be told apart from typing.
     */
    var suppressSearchWatcher = false
    /**
     * The search field used as the suggestions popup anchor. renderSearchSuggestions uses it only
     * while it has focus and is visible.
     */
    var focusedSearchView: EditText? = null
    var emptyCountRes: Int? = null
    var searchTextColorRes: Int? = null
    /**
     * Created in bindViews. onDestroyView and renderListMode check isInitialized before dismissing
     * it.
     */
    lateinit var searchSuggestionsPopup: ListPopupWindow
    lateinit var searchSuggestionAdapter: SearchSuggestionAdapter
    /**
     * Holds the id returned by ViewCompat.addAccessibilityAction for the overlay's clear action,
     * or null when none is registered. updateSearchIcons uses it to remove the old action before
     * adding a new one.
     */
    var searchSuggestionsVisible: Int? = null
    /**
     * The auth-gated action waiting for sign-in. onSaveInstanceState writes it to the saved state
     * and onCreate reads it back, so it survives recreation while the sign-in sheet is open.
     */
    var pendingAuthAction: PendingAuthAction? = null
    /**
     * Inputs of the last placemark rebuild. A data-class-style equality check against fresh params
     * skips rebuilding when nothing relevant changed.
     */
    var lastRenderParams: MapRenderParams? = null

    /**
     * Resolved lazily, on first access.
     */
    override val analyticsScreen: AnalyticsScreen by lazy(OffersMapAction(this, 1))
    override val binding: DialogOffersMapBinding by viewBinding(DialogOffersMapBinding::bind)
    override val viewModel: OffersMapViewModel by viewModel()
    /**
     * The base class is told this dialog handles back itself. Back is also wired in bindViews
     * through a dialog key listener and an activity back-pressed callback.
     */
    override val shouldHandleBack: Boolean = true
    /**
     * Adapter for the outlet rows. It sits first in the ConcatAdapter set in bindViews, so its
     * item positions start at zero.
     */
    val sortList = OutletsAdapter(OutletListSpacings.DEFAULT, OffersMapCallback(this, 21))
    /**
     * Footer adapter placed after the outlet rows. renderListMode drives it with the load-more and
     * loading flags.
     */
    val presenterHolder = OutletsFooterAdapter(OffersMapAction(this, 2))
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches the created state. Both fine and coarse location are requested
     * together.
     */
    val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), OffersMapResultHandler(this, 1))
    /**
     * Maps outlet id to outlet for the placemarks currently on the map. It is cleared and refilled
     * together with map.mapObjects, so it never refers to outlets from an older rebuild.
     */
    val outletsById = HashMap<String, MapOutlet>()
    /**
     * The header state last applied by updateListHeader. renderListMode feeds it back into
     * resolveListHeaderState and into a forced re-layout.
     */
    var renderStateHeader = ListHeaderState.TOP
    /**
     * Scroll-to-top bookkeeping that carries over between renders. renderListMode replaces it with
     * the state computed for each render.
     */
    var lastStateHolder = ListScrollState()
    /**
     * The map and placemark listeners are kept as fields so the same instances registered in
     * bindViews and handleState can be removed again in onDestroyView.
     */
    val mapLoadedListener = MapLoadedHandler(this)
    val outletTapListener = PlacemarkTapHandler(this, 0)
    val clusterTapListener = PlacemarkTapHandler(this, 1)
    val cameraListener = CameraMoveHandler(this)

    /**
     * Applies a header state immediately to the shadow, divider and accessibility of the controls,
     * then sets the header height either directly or through a short animation. The controls are
     * hidden from accessibility while collapsed, since they are clipped away.
     */
    fun updateListHeader(headerState: ListHeaderState, animate: Boolean) {
        renderStateHeader = headerState
        binding.listHeaderShadowView.setFigmaShadowVisible(headerState.hasShadow)
        binding.listHeaderDivider.isVisible = !headerState.hasShadow
        binding.listHeaderControls.importantForAccessibility =
            if (headerState.isExpanded) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        // Larger font scales get 24 extra dp in the expanded header. The expanded target is then
        // 234 dp instead of 210. The collapsed target is 102 dp regardless of font scale.
        val fontExtra = if (resources.configuration.fontScale > 1f) 24 else 0
        val targetHeight = dp(if (!headerState.isExpanded) 102 else fontExtra + 210)
        // setListHeaderHeight sets the clip to dp(1) + height, so one dp is subtracted here to get
        // back the content height. At density 2, a clip of 206 px reads as 204 px, which equals
        // the collapsed target dp(102), so no animation starts.
        val currentHeight = (binding.listHeaderClip.layoutParams.height - dp(1)).coerceAtLeast(0)
        listHeaderAnimator?.cancel()
        // An animation runs only when it is requested, the clip has been laid out and the height
        // actually changes. Otherwise the target is applied at once. This also covers the first
        // layout, where animating from an unmeasured height would jump.
        if (animate && binding.listHeaderClip.isLaidOut && currentHeight != targetHeight) {
            listHeaderAnimator = ValueAnimator.ofInt(currentHeight, targetHeight).apply {
                duration = 180L
                addUpdateListener { setListHeaderHeight(it.animatedValue as Int) }
                start()
            }
            // Returns early so the final height is reached through the animator rather than being
            // set at once and then overwritten by the first animation frame.
            return
        }
        setListHeaderHeight(targetHeight)
    }

    /**
     * Tears down before the base class releases the binding. Incrementing requestId and clearing
     * locating make any in-flight location request stale. The insets listener on the window's
     * decor view is removed because the window outlives this view. Translations are reset, the
     * popup is dismissed, and the camera and map-loaded listeners are detached only if the map was
     * ever assigned.
     */
    override fun onDestroyView() {
        started = false
        requestId += 1L
        locating = false
        listHeaderAnimator?.cancel()
        listHeaderAnimator = null
        dialog?.window?.decorView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        binding.searchView.translationY = 0f
        binding.cardLayout.root.translationY = 0f
        emptyCountRes = null
        searchTextColorRes = null
        if (::searchSuggestionsPopup.isInitialized) {
            searchSuggestionsPopup.dismiss()
        }
        if (::map.isInitialized) {
            map.removeCameraListener(cameraListener)
            map.setMapLoadedListener(null)
        }
        super.onDestroyView()
    }

    /**
     * Shows the selected radio image on exactly one row. Every sort other than CLOSEST marks the
     * price row.
     */
    fun updateSortIcons(state: OffersMapState) {
        val sortBinding = listSortBinding ?: return
        val closest = state.sort == OutletSort.CLOSEST
        sortBinding.listSortClosestRadio.setImageResource(if (closest) 2131230897 else 2131230920)
        sortBinding.listSortPriceRadio.setImageResource(if (!closest) 2131230897 else 2131230920)
    }

    /**
     * Hides the back button and the map/list toggle while the search overlay covers them. Their
     * shadows show only in map mode, since the list header already provides separation.
     */
    fun updateToolbarVisibility(showingList: Boolean) {
        val overlayVisible = isSearchOverlayVisible()
        binding.backButton.isVisible = !overlayVisible
        binding.backShadowView.isVisible = !overlayVisible && !showingList
        binding.mapListToggle.isVisible = !overlayVisible
        binding.mapListToggleShadowView.isVisible = !overlayVisible && !showingList
    }

    /**
     * Renders everything that depends on list versus map mode. This covers the tabs, visibility of
     * the list and map, the search sheet, the touch blocking for the outlet card, the footer, the
     * sort label and the outlet adapter. It is called at the end of handleState with the same
     * state. Work that restyles static views runs only when the mode differs from lastShowList.
     * Scroll-to-top intent is tracked across renders through lastStateHolder and carried out by
     * ListCommitCallback after the list diff commits.
     */
    fun renderListMode(state: OffersMapState) {
        val showingList = state.isListMode
        val listLoading = state.isListLoading
        // Compares against the previous render's mode. It is false on the first render because
        // lastShowList starts null.
        val sameMode = lastShowList == showingList
        if (!showingList) {
            listLoadPending = false
        } else if (!sameMode) {
            // On entering list mode, the footer's load-more is held back only if the adapter has
            // no rows yet. Re-entering with rows cached from before leaves load-more available.
            listLoadPending = sortList.currentList.isEmpty()
        }
        binding.mapTabView.isSelected = !showingList
        binding.listTabView.isSelected = showingList
        binding.siteMapTab.isSelected = !showingList
        binding.siteListTab.isSelected = showingList
        binding.listContainer.isVisible = showingList
        binding.mapHeaderPanel.isVisible = false
        // Backgrounds, colours and shadows for the tabs and back button change only on a mode
        // switch, which avoids resetting drawables on every state emission.
        if (!sameMode) {
            lastShowList = showingList
            binding.backShadowView.isVisible = !showingList
            binding.mapListToggleShadowView.isVisible = !showingList
            binding.backButton.setBackgroundResource(if (showingList) 2131230901 else 2131230883)
            binding.mapTabView.setBackgroundResource(if (showingList) 0 else 2131230887)
            binding.mapTabView.setTextColor(requireContext().getColor(if (showingList) 2131099684 else 2131100675))
            binding.listTabView.setBackgroundResource(if (showingList) 2131230887 else 0)
            binding.listTabView.setTextColor(requireContext().getColor(if (!showingList) 2131099684 else 2131100675))
        }
        updateToolbarVisibility(showingList)
        // Raises the back button and toggle above the list content only in list mode with no
        // outlet card open.
        val elevation = if (showingList && !state.isCardShown()) 1f else 0f
        binding.backButton.translationZ = elevation
        binding.mapListToggle.translationZ = elevation

        // Both filter rows are always hidden here. If the primary row had been visible in list
        // mode, the header is re-applied with animation and its controls are re-laid out after the
        // next frame, because the header's content height just shrank.
        val primaryRowWasVisible = binding.listFiltersPrimaryRow.isVisible
        binding.listFiltersPrimaryRow.isVisible = false
        binding.listFiltersSecondaryRow.isVisible = false
        if (primaryRowWasVisible && binding.listContainer.isVisible) {
            updateListHeader(renderStateHeader, true)
            binding.listHeaderControls.post(ListHeaderRunnable(this, 1))
        }
        // On entering list mode the header state is recomputed from whether the list can still
        // scroll up. It is applied without animation so the switch itself does not animate the
        // header.
        if (showingList && !sameMode) {
            updateListHeader(
                resolveListHeaderState(binding.pharmacyListView.canScrollVertically(-1), 0, renderStateHeader),
                false
            )
        } else if (!showingList) {
            listHeaderAnimator?.cancel()
        }
        // The map and its buttons stay hidden until handleState has set mapInitialized, even in
        // map mode.
        binding.mapView.isVisible = !showingList && mapInitialized
        binding.mapButtonsLayout.isVisible = !showingList && mapInitialized
        if (!sameMode) {
            binding.root.post(ViewBindingRunnable(21, binding))
        }

        // The search sheet, its shadow and the search field are shown only in map mode with no
        // outlet card. Both list mode and an open card hide all three.
        val searchVisibility = if (state.isListMode) {
            SearchVisibility(View.GONE, View.GONE, View.GONE)
        } else if (state.isCardShown()) {
            SearchVisibility(View.GONE, View.GONE, View.GONE)
        } else {
            SearchVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE)
        }
        binding.searchSheet.visibility = searchVisibility.sheet
        binding.searchSheet.alpha = 1f
        binding.searchSheetShadow.visibility = searchVisibility.shadow
        binding.searchView.visibility = searchVisibility.search
        binding.mapCardScrim.isVisible = state.isCardShown()
        // Opening an outlet card closes every search surface: the suggestions popup, field focus,
        // the keyboard and the full-screen overlay. The root then blocks touches while the card is
        // shown.
        if (state.isCardShown()) {
            if (::searchSuggestionsPopup.isInitialized) {
                searchSuggestionsPopup.dismiss()
            }
            focusedSearchView?.clearFocus()
            hideKeyboard()
            hideSearchOverlay()
        }
        binding.root.setTouchBlocked(state.isCardShown())

        val list = state.listOutlets
        // The pre-increment gives this render a fresh id. The first render gets 1.
        val renderId = ++renderCounter
        // Load-more is offered only in list mode when the state allows more and the initial
        // empty-adapter load is not pending. A loading footer shows during list loading but not
        // during a re-sort, which has its own blocker and spinner.
        val loadMore = showingList && state.canLoadMore && !listLoadPending
        val listLoadingFooter = showingList && listLoading && !state.isSorting
        presenterHolder.update(loadMore, listLoadingFooter)
        binding.pharmacyListView.updatePadding(bottom = dp(16))
        binding.sortView.text = getString(if (state.sort == OutletSort.CLOSEST) 2131952135 else 2131952137)
        updateSortIcons(state)

        // The key groups the state fields that change which rows the list shows. A change of key
        // is what triggers a scroll back to the top.
        val filterKey = ListFilterKey(state.sort, state.deliveryDay, state.allInStock, state.includePartial, state.myPharmaciesOnly)
        val scrollState = lastStateHolder
        val itemCount = state.listOutlets.size
        val scrollUpdate = if (!showingList) {
            ListScrollUpdate(scrollState, false)
        } else {
            var pendingKey = scrollState.pendingKey
            var scrollPending = scrollState.scrollPending
            // Worked case: on entering list mode with key K while loading, pendingKey becomes K
            // and scrollPending true. Later renders in the same mode with the same K keep
            // scrollPending. Once loading ends with, say, 12 rows, scrollToTop becomes true.
            // Changing the sort mid-mode gives a new key K2 ≠ pendingKey, so pendingKey becomes K2
            // and scrollPending takes the current loading flag.
            if (!sameMode || scrollState.shownKey != filterKey) {
                if (sameMode && pendingKey == filterKey) {
                    if (listLoading) {
                        scrollPending = true
                    }
                } else {
                    scrollPending = listLoading
                    pendingKey = filterKey
                }
            }
            // A scroll is requested only once loading has finished and there is at least one row,
            // so an empty or still-loading result never consumes the pending scroll.
            val scrollToTop = pendingKey == filterKey && scrollPending && !listLoading && itemCount > 0
            // shownKey is carried over unchanged here. Only pendingKey and scrollPending are
            // recomputed.
            ListScrollUpdate(ListScrollState(scrollState.shownKey, pendingKey, scrollPending), scrollToTop)
        }
        lastStateHolder = scrollUpdate.state

        val highlight = state.highlightPrices
        // The highlight flag changes how every bound row draws, so all outlet rows are rebound.
        // The ConcatAdapter footer is not part of sortList and is unaffected.
        if (sortList.highlightPrices != highlight) {
            sortList.highlightPrices = highlight
            sortList.notifyItemRangeChanged(0, sortList.itemCount, null)
        }
        // submitList diffs asynchronously. The commit callback receives the render id, the scroll
        // decision, the filter key and the submitted list so it can act on this specific render
        // once the diff is applied.
        sortList.submitList(list, ListCommitCallback(renderId, this, scrollUpdate, binding, filterKey, list))
    }

    /**
     * Shows the suggestions popup under the focused search field. Each row is the place's address,
     * or, when the address is blank, its non-blank name and region joined with a comma. For
     * example, name "Central" with a blank region gives "Central". With no visible focused field,
     * or with no suggestions, the popup is dismissed.
     */
    fun renderSearchSuggestions(state: OffersMapState) {
        val anchor = focusedSearchView?.takeIf { it.hasFocus() && it.isVisible }
        if (anchor != null) {
            if (state.suggestions.isEmpty()) {
                searchSuggestionsPopup.dismiss()
                return
            }
            val rows = state.suggestions.map { place ->
                var address = place.address
                if (address.isBlank()) {
                    address = listOf(place.name, place.region).filter { !it.isBlank() }.joinToString(", ")
                }
                address
            }
            searchSuggestionsPopup.anchorView = anchor
            searchSuggestionsPopup.width = anchor.width
            searchSuggestionsPopup.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, rows))
            searchSuggestionsPopup.show()
            return
        }
        if (::searchSuggestionsPopup.isInitialized) {
            searchSuggestionsPopup.dismiss()
        }
    }

    /**
     * Syncs the site filter sheet, when one is bound, with the delivery day, the in-stock chip and
     * the sort rows. The "show" button text is built from the outlet count and a plural resource.
     */
    fun updateSiteFilters(state: OffersMapState) {
        val filterBinding = siteFilterBinding ?: return
        val day = state.deliveryDay
        val sort = state.sort
        setSiteChipSelected(filterBinding.siteChipAllInStock, state.allInStock)
        setSiteChipSelected(filterBinding.siteChipToday, day == DeliveryDay.TODAY)
        setSiteChipSelected(filterBinding.siteChipTomorrow, day == DeliveryDay.TOMORROW)
        filterBinding.siteSortClosestRow.isSelected = sort == OutletSort.CLOSEST
        filterBinding.siteSortPriceRow.isSelected = sort == OutletSort.PRICE
        filterBinding.siteSortClosestRadio.setImageResource(if (sort == OutletSort.CLOSEST) 2131230919 else 2131230920)
        filterBinding.siteSortPriceRadio.setImageResource(if (sort == OutletSort.PRICE) 2131230919 else 2131230920)
        // A zero count during list loading is treated as unknown, so the button hides instead of
        // briefly showing zero outlets. A non-zero count stays visible while loading.
        val count = state.outletsCount.takeUnless { state.isListLoading && it == 0 }
        filterBinding.siteShowPharmaciesButton.isVisible = count != null
        if (count != null) {
            filterBinding.siteShowPharmaciesButton.text =
                getString(2131952131, PluralFormatter.format(requireContext(), 2131886088, count, count))
        }
    }

    /**
     * Runs once when the map first opens. With permission granted it fetches the user's location.
     * When the system would not show a rationale, which includes never having asked, it asks for
     * the permissions. When a rationale would be shown, it does nothing, so opening the map never
     * leads straight into a settings prompt.
     */
    fun requestInitialLocation() {
        val granted = hasLocationPermission()
        val rationale = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
        )
        val action = if (granted) {
            InitialLocationAction.MOVE_TO_USER
        } else if (!rationale) {
            InitialLocationAction.REQUEST_PERMISSION
        } else {
            InitialLocationAction.NONE
        }
        when (action) {
            InitialLocationAction.MOVE_TO_USER -> fetchUserLocation(false)
            InitialLocationAction.REQUEST_PERMISSION -> {
                locationPermissionRequested = true
                locationSettingsFromSheet = false
                locationPermissionLauncher.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            }
            InitialLocationAction.NONE -> Unit
        }
    }

    /**
     * Nests the pending auth action in its own bundle. onCreate reads it back with the same two
     * keys and sets the class loader before deserializing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        pendingAuthAction?.let {
            outState.putBundle(
                "offers_map_pending_auth_action_state",
                bundleOf("offers_map_auth_action_payload" to it)
            )
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Handles the geo button. With permission it fetches the location. When it has already asked
     * and no rationale is shown, the denial is treated as permanent and the settings prompt opens.
     * When it has not asked and there is no rationale, it requests the permissions. When a
     * rationale is shown, the settings prompt also opens instead of a second system dialog.
     */
    fun requestLocationPermission() {
        val granted = hasLocationPermission()
        val rationale = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Asked before and the system no longer shows a rationale: the permission is denied permanently.
        val deniedPermanently = locationPermissionRequested &&
            !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        val action = if (granted) {
            GeoButtonAction.MOVE_TO_USER
        } else if (deniedPermanently) {
            GeoButtonAction.SHOW_SETTINGS
        } else if (!rationale) {
            GeoButtonAction.REQUEST_PERMISSION
        } else {
            GeoButtonAction.SHOW_SETTINGS
        }
        when (action) {
            GeoButtonAction.MOVE_TO_USER -> fetchUserLocation(true)
            GeoButtonAction.REQUEST_PERMISSION -> {
                locationPermissionRequested = true
                locationSettingsFromSheet = true
                locationPermissionLauncher.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            }
            GeoButtonAction.SHOW_SETTINGS -> {
                LocationSettingsPrompt.show(requireActivity().supportFragmentManager, OffersMapAction(this, 3))
            }
        }
    }

    /**
     * Re-applies the sheet behaviour on every start: fully expanded, not draggable, not hideable,
     * and skipping the collapsed state, so the dialog always fills the screen. The soft input mode
     * stops the window from resizing for the keyboard. MapKit is started before the map view, and
     * onStop stops them in the reverse order.
     */
    override fun onStart() {
        super.onStart()
        started = true
        val sheetDialog = dialog as? BottomSheetDialog
        if (sheetDialog != null) {
            sheetDialog.setCanceledOnTouchOutside(false)
            val behavior = sheetDialog.behavior
            behavior.isDraggable = false
            behavior.isHideable = false
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()
    }

    /**
     * Converts the map's visible region into bounds and sends MapRegionSettled when movement has
     * finished or MapRegionChanged while it is ongoing. Non-finite values fall back: 0 for
     * latitudes, and −180 or 180 for the west or east edge. Values are clamped to valid ranges,
     * and min/max reorder the edges. The zoom is truncated toward zero, so 13.8 is reported as 13.
     */
    fun reportVisibleRegion(finished: Boolean) {
        val visibleRegion = map.visibleRegion
        val topLatitude = visibleRegion.topLeft.latitude
        val rightLongitude = visibleRegion.bottomRight.longitude
        val bottomLatitude = visibleRegion.bottomRight.latitude
        val leftLongitude = visibleRegion.topLeft.longitude
        val north = topLatitude.takeIf { it.isFinite() }?.coerceIn(-90.0, 90.0) ?: 0.0
        val south = bottomLatitude.takeIf { it.isFinite() }?.coerceIn(-90.0, 90.0) ?: 0.0
        val west = leftLongitude.takeIf { it.isFinite() }?.coerceIn(-180.0, 180.0) ?: -180.0
        val east = rightLongitude.takeIf { it.isFinite() }?.coerceIn(-180.0, 180.0) ?: 180.0
        // When west is greater than east, as when the view crosses the antimeridian, minOf and
        // maxOf swap them. The bounds then describe the span between the two edges.
        var minLongitude = minOf(west, east)
        val maxVisibleLongitude = maxOf(west, east)
        var maxLongitude = 180.0
        // Keep a non-empty longitude span.
        if (minLongitude >= maxVisibleLongitude) {
            // Worked cases for a collapsed span: west = east = 30 gives a minimum of 30 and a
            // maximum of 30.000001. West = east = 180 moves the minimum down to 179.999999 and
            // keeps the maximum at its initial 180.
            if (minLongitude >= 180.0) {
                minLongitude = 179.999999
            } else {
                val shifted = minLongitude + 1e-06
                if (!(shifted > 180.0)) {
                    maxLongitude = shifted
                }
            }
        } else {
            maxLongitude = maxVisibleLongitude
        }
        val maxLatitude = maxOf(north, south)
        val minLatitude = minOf(north, south)
        val event = if (finished) {
            val zoom = map.cameraPosition.zoom.toInt()
            MapRegionSettled(maxLatitude, maxLongitude, minLatitude, minLongitude, zoom)
        } else {
            val zoom = map.cameraPosition.zoom.toInt()
            MapRegionChanged(maxLatitude, maxLongitude, minLatitude, minLongitude, zoom)
        }
        viewModel.onEvent(event)
    }

    /**
     * Invalidates any outstanding location request, in the same way onDestroyView does, then stops
     * the map view before MapKit, mirroring onStart.
     */
    override fun onStop() {
        started = false
        requestId += 1L
        locating = false
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    /**
     * Sends the confirmation event that matches the action type. An outlet action carries its
     * outlet id, and the promocode action is a single object.
     */
    fun handleAuthAction(action: PendingAuthAction) {
        when (action) {
            is OutletAuthAction -> viewModel.onEvent(OutletAuthActionConfirmed(action.outletId))
            PromocodeAuthAction -> viewModel.onEvent(PromocodeAuthActionConfirmed)
        }
    }

    /**
     * Sends the chosen place with its address, or its description when the address is blank. Null
     * coordinates are passed through when the place has no center. The popup is then closed, and
     * focus and the keyboard are dropped, so the search field no longer anchors suggestions.
     */
    fun selectSearchPlace(place: ItemPlace) {
        val center = place.center
        val address = place.address
        val text = if (address.isBlank()) place.description else address
        viewModel.onEvent(SearchPlaceSelected(text, center?.latitude, center?.longitude))
        searchSuggestionsPopup.dismiss()
        focusedSearchView?.clearFocus()
        hideKeyboard()
    }

    /**
     * Style for the filter chips in the map and list headers. The selected state switches both the
     * background tint and the text colour, and isSelected is also set.
     */
    fun setChipSelected(view: TextView, selected: Boolean) {
        view.isSelected = selected
        view.backgroundTintList =
            ColorStateList.valueOf(requireContext().getColor(if (selected) 2131099684 else 2131099689))
        view.setTextColor(requireContext().getColor(if (selected) 2131100675 else 2131099785))
    }

    /**
     * Style for the chips in the list filter sheet, which swap the background drawable instead of
     * tinting it.
     */
    fun setFilterChipStyle(view: TextView, active: Boolean) {
        view.setBackgroundResource(if (active) 2131230895 else 2131230879)
        view.setTextColor(requireContext().getColor(if (active) 2131100675 else 2131099785))
    }

    /**
     * Style for the chips in the site filter sheet.
     */
    fun setSiteChipSelected(view: TextView, selected: Boolean) {
        view.isSelected = selected
        view.setBackgroundResource(if (selected) 2131230912 else 2131230911)
        view.setTextColor(requireContext().getColor(if (selected) 2131100675 else 2131099684))
    }

    /**
     * Shows a secondary sheet expanded and non-draggable over a dimmed window. The window and the
     * sheet's inner views are looked up only after show(), since the dialog content exists from
     * then on. A white strip is added at the bottom of the container with zero height, and
     * NavBarInsetsListener receives it for inset handling.
     */
    fun showSheetDialog(sheetDialog: BottomSheetDialog, minHeightDp: Int, content: LinearLayout) {
        sheetDialog.show()
        val window = sheetDialog.window
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.navigationBarColor = Color.WHITE
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0.25f)
        }
        val container = sheetDialog.findViewById<FrameLayout>(2131362109)
        if (container != null) {
            // White strip behind the navigation bar.
            val navigationBackground = View(container.context)
            navigationBackground.setBackgroundColor(Color.WHITE)
            navigationBackground.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            container.addView(navigationBackground, FrameLayout.LayoutParams(-1, 0, 80))
            ViewCompat.setOnApplyWindowInsetsListener(container, NavBarInsetsListener(navigationBackground, 0))
            ViewCompat.requestApplyInsets(container)
        }
        // The content is measured at full screen width with unbounded height. The peek height is
        // the larger of the requested minimum and that natural height. For example, a 300 dp
        // minimum at density 2 gives 600 px, which wins over a measured 540 px.
        content.measure(
            View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val peekHeight = maxOf(dp(minHeightDp), content.measuredHeight)
        val sheetContent = sheetDialog.findViewById<View>(2131362159)
        if (sheetContent != null) {
            val paddingBottom = sheetContent.paddingBottom
            // The padding is adjusted after layout through a posted runnable that gets the
            // original bottom padding and the peek height.
            sheetContent.post(BottomPaddingRunnable(sheetContent, paddingBottom, peekHeight))
        }
        val behavior = sheetDialog.behavior
        behavior.peekHeight = peekHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
        behavior.skipCollapsed = true
    }

    /**
     * Sends ListModeChanged only when the requested mode differs from the last known mode,
     * treating an unknown state as map mode. The overlay layout is updated in either case.
     */
    fun setSearchActive(active: Boolean) {
        if ((lastState?.isListMode == true) != active) {
            viewModel.onEvent(ListModeChanged(active))
        }
        setSearchOverlayLayout(active)
    }

    /**
     * Keeps the overlay input's end drawable and its accessibility clear action in step with
     * whether the query is empty. The start drawable is kept. The accessibility action is removed
     * and re-added only when query presence differs from whether an action id is stored. Typing
     * more characters into a non-empty query therefore does not register a second action.
     */
    fun updateSearchIcons(query: String) {
        val overlay = binding.searchOverlayInclude
        val startDrawable = overlay.searchOverlayInput.compoundDrawablesRelative[0]
        val clearDrawable = if (query.length > 0) requireContext().getDrawable(2131231088) else null
        overlay.searchOverlayInput.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, clearDrawable, null)
        val hasQuery = query.length > 0
        if (hasQuery != (searchSuggestionsVisible != null)) {
            val input = overlay.searchOverlayInput
            val label = getString(2131952086)
            val actionId = searchSuggestionsVisible
            val clearAction = OverlayClearAction(20, overlay)
            if (actionId != null) {
                ViewCompat.removeAccessibilityAction(input, actionId)
            }
            searchSuggestionsVisible = if (hasQuery) {
                ViewCompat.addAccessibilityAction(input, label, AccessibilityActionCommand(23, clearAction))
            } else {
                null
            }
        }
    }

    /**
     * Runs the action at once for an authorized user. Otherwise it is stored, and the sign-in
     * sheet opens under the request key whose listener is registered in bindViews. A state that is
     * still null counts as not authorized.
     */
    fun requestAuthAction(action: PendingAuthAction) {
        if (lastState?.isAuthorized == true) {
            handleAuthAction(action)
            return
        }
        pendingAuthAction = action
        showSignIn("offers_map_auth_action_sign_in_result")
    }

    /** The sign-in sheet, answering under [requestKey] on success and under requestKey + "_agreement" for its agreement link. */
    fun showSignIn(requestKey: String) = DialogLauncher.showSignInDialog(
        SignInDialog.Companion, requireActivity().supportFragmentManager, SignInSource.OFFERS_MAP, null,
        requestKey, requestKey + "_agreement", 0
    )

    /**
     * Moves the camera by delta zoom levels over 0.25 s, clamped to the 5 to 20 range. A camera
     * already beyond those limits is not pushed further out by the delta. For example, 19.6 + 1
     * gives 20, 5.4 − 1 gives 5, and a camera already at 4 with −1 stays at 4. The zoom starts
     * from zoomLevel when one is set, otherwise from the camera.
     */
    fun zoomMapBy(delta: Float) {
        if (!::map.isInitialized) {
            return
        }
        val cameraPosition = map.cameraPosition
        val zoom = zoomLevel ?: cameraPosition.zoom
        val newZoom = if (delta >= 0f) {
            (zoom + delta).coerceAtMost(maxOf(20f, zoom)).coerceAtLeast(5f)
        } else {
            (zoom + delta).coerceAtLeast(minOf(5f, zoom)).coerceAtMost(maxOf(20f, zoom))
        }
        zoomLevel = newZoom
        map.move(
            CameraPosition(cameraPosition.target, newZoom, cameraPosition.azimuth, cameraPosition.tilt),
            Animation(Animation.Type.SMOOTH, 0.25f),
            null
        )
    }

    /**
     * Creates the sheet dialog, adds a state callback tied to its behaviour, and makes the window
     * draw edge to edge. The window is laid out without limits, has a transparent status bar with
     * dark icons, and keeps the soft input mode that does not resize for the keyboard.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val behavior = (dialog as BottomSheetDialog).behavior
        behavior.addBottomSheetCallback(SheetStateCallback(2, behavior))
        val window = dialog.window
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            window.statusBarColor = 0
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        }
        return dialog
    }

    /**
     * Renders one state emission. The steps are: one-time camera setup, loading and empty views,
     * error view and toast, a one-shot list reload, a placemark rebuild when inputs changed, the
     * outlet card with its day sections and promocode block, search fields and overlay, and filter
     * chips. It ends by delegating to renderListMode. lastState is stored first, so the helpers
     * called below see this emission.
     */
    override suspend fun handleState(state: OffersMapState) {
        lastState = state
        val query = state.query
        val defaultPriceFrom = state.defaultPriceFrom
        val tomorrowExactPrice = state.tomorrowExactPrice
        val todayPriceFrom = state.todayPriceFrom
        val priceFromOverride = state.priceFromOverride
        val outletsCount = state.outletsCount
        val favoriteIds = state.favoriteIds
        val deliveryDay = state.deliveryDay
        val selectedOutlet = state.selectedOutlet
        val clusters = state.clusters
        val outlets = state.outlets
        val hasLoadError = state.hasLoadError
        val isSorting = state.isSorting
        val cartUpdating = state.isCartUpdating
        val listLoading = state.isListLoading
        val list = state.listOutlets
        val errorMessage = state.errorMessage
        val listMode = state.isListMode
        val longitude = state.longitude
        val latitude = state.latitude
        val hasSearchLocation = state.hasSearchLocation
        val canRequestLocation = state.canRequestLocation

        // Camera setup waits until both the state is initialized and the map exists. The first
        // such call positions the camera, and later calls can still do the one-time location step
        // if canRequestLocation only became true later.
        if (state.isInitialized && ::map.isInitialized) {
            val approximate = state.isTargetApproximate
            val hasTarget = state.hasTargetLocation
            // A precise target (known and not approximate) is shown at zoom 20. Otherwise zoom 13
            // is used.
            val initialZoom = if (hasTarget && !approximate) 20f else 13f
            val preciseTarget = hasTarget && !approximate
            if (mapInitialized) {
                // Later renders: the first time location may be requested, the camera jumps to a
                // precise target, or a location request starts when there is no target at all. A
                // known search location skips both.
                if (!initialCameraSet && canRequestLocation) {
                    initialCameraSet = true
                    if (!hasSearchLocation) {
                        if (preciseTarget) {
                            val point = Point(latitude ?: 55.7540471, longitude ?: 37.620405)
                            cameraPoint = point
                            map.move(CameraPosition(point, 20f, 0f, 0f))
                        } else if (!hasTarget) {
                            requestInitialLocation()
                        }
                    }
                }
            } else {
                // First render with a map: the camera moves to the state's coordinates, falling
                // back per coordinate to fixed defaults. The map view becomes visible unless list
                // mode is active.
                mapInitialized = true
                // Moscow center is used when no coordinates are known.
                val point = Point(latitude ?: 55.7540471, longitude ?: 37.620405)
                cameraPoint = point
                map.move(CameraPosition(point, initialZoom, 0f, 0f))
                binding.mapView.isVisible = !listMode
                if (canRequestLocation) {
                    initialCameraSet = true
                    if (!hasTarget && !hasSearchLocation) {
                        // mapInitialized is already true at this point, and pendingFlagF keeps the
                        // automatic location request from this branch to one per fragment
                        // instance.
                        if (mapInitialized && !pendingFlagF) {
                            pendingFlagF = true
                            requestInitialLocation()
                        }
                    }
                }
            }
        }

        // The full-screen loader shows for general loading and cart updates, and in list mode also
        // for re-sorting or for a first load with no rows yet.
        binding.loadingView.isVisible =
            state.isLoading || cartUpdating || (listMode && (isSorting || (listLoading && list.isEmpty())))
        binding.sortLoadingTouchBlocker.isVisible = listMode && isSorting
        // The empty message needs list mode, finished loading, no rows, and either a completed
        // load or an error. It stays hidden while an outlet card is open. It shows the error text
        // when present, else a default string.
        binding.pharmaciesEmptyView.isVisible = listMode && !listLoading && list.isEmpty() &&
            (state.isListLoaded || errorMessage.length > 0) && !state.isCardShown()
        binding.pharmaciesEmptyView.text = if (errorMessage.length == 0) getString(2131952097) else errorMessage
        setMapLoading(locating || state.isLocating)

        val previousQuery = lastQuery
        // A blank or whitespace-only error counts as no error. The map error view takes map-mode
        // load errors. Other errors produce a toast only when the trimmed text changed since the
        // last render, so a repeated emission with the same error does not toast again.
        val trimmedError = errorMessage.trim().takeIf { it.length > 0 }
        val showMapError = hasLoadError && !listMode && trimmedError != null
        val showErrorToast = !showMapError && trimmedError != null && trimmedError != previousQuery
        lastQuery = trimmedError
        // One retry action is shared by the map error view and the empty list view, distinguished
        // by the second RetryClickAction argument.
        val retryAction = OffersMapAction<Unit>(this, 0)
        binding.mapErrorView.isVisible = showMapError
        if (showMapError) {
            val retryText = getString(2131951697)
            // The retry label is appended after a blank line in its own colour, with span flags
            // 33.
            binding.mapErrorView.text = SpannableStringBuilder(errorMessage.trim()).append("\n\n")
                .append(retryText, ForegroundColorSpan(requireContext().getColor(2131099684)), 33)
            binding.mapErrorView.setOnSafeClickListener(RetryClickAction(retryAction, 0))
        } else {
            binding.mapErrorView.setOnClickListener(null)
            binding.mapErrorView.isClickable = false
        }
        // The empty view is tappable only in list mode with a load error. Otherwise its listener
        // is cleared and it is made non-clickable, so a plain empty message does nothing on tap.
        if (listMode && hasLoadError) {
            binding.pharmaciesEmptyView.setOnSafeClickListener(RetryClickAction(retryAction, 1))
        } else {
            binding.pharmaciesEmptyView.setOnClickListener(null)
            binding.pharmaciesEmptyView.isClickable = false
        }
        if (showErrorToast && isAdded) {
            Toast.makeText(requireContext(), 2131952106, Toast.LENGTH_LONG).show()
        }
        // When the map shows outlets or clusters but the count is zero and no list is loaded, one
        // ListReloadRequested is sent. emptyStateSent stops it from repeating on later emissions.
        if (!listMode && state.isInitialized && !emptyStateSent && outletsCount == 0 && !listLoading &&
            list.isEmpty() && (outlets.isNotEmpty() || clusters.isNotEmpty())
        ) {
            emptyStateSent = true
            viewModel.onEvent(ListReloadRequested)
        }

        if (::map.isInitialized) {
            // Decides whether marker prices get the "from" prefix. An explicit override wins.
            // Otherwise, for TODAY, todayPriceFrom is used, defaulting to true. A tomorrow exact
            // price gives false, and anything else uses defaultPriceFrom. For example, deliveryDay
            // TOMORROW with tomorrowExactPrice true gives false unless an override is set.
            val priceFrom = priceFromOverride
                ?: if (deliveryDay == DeliveryDay.TODAY) {
                    todayPriceFrom ?: true
                } else if (tomorrowExactPrice) {
                    false
                } else {
                    defaultPriceFrom
                }
            val renderParams = MapRenderParams(
                state.outlets, state.clusters, state.selectedOutletId, priceFrom,
                state.searchLatitude, state.searchLongitude, state.userLatitude, state.userLongitude
            )
            // Map objects are rebuilt only when their input or the map itself changed.
            if (renderParams != lastRenderParams || renderedMap !== map) {
                lastRenderParams = renderParams
                renderedMap = map
                // The rebuild is total: every map object is removed, including the search and user
                // markers, and outletsById is emptied. Everything that should stay visible is
                // therefore added again below.
                map.mapObjects.clear()
                outletsById.clear()
                val context = requireContext()
                for (outlet in outlets) {
                    outletsById[outlet.id] = outlet
                    val mapObjects = map.mapObjects
                    val point = Point(outlet.lat, outlet.lon)
                    // The selected flag is derived here from selectedOutletId, so selection
                    // styling follows the state and not the stored outlet object.
                    val markerOutlet = outlet.copy(isSelected = outlet.id == state.selectedOutletId)
                    val markerView = context.inflate(2131558608)
                    val countView = markerView.findViewById<TextView>(2131362770)
                    countView.text = context.getString(2131952118, markerOutlet.availableCount, markerOutlet.totalCount)
                    val totalPrice = markerOutlet.totalPrice
                    // A zero total price hides the price line entirely. Otherwise the formatted
                    // price is shown with the ruble sign and an optional "от " prefix.
                    val priceText = if (totalPrice.signum() == 0) {
                        null
                    } else {
                        (if (priceFrom) "от " else "") + PriceFormatter.formatPrice(totalPrice) + " ₽"
                    }
                    val priceView = markerView.findViewById<TextView>(2131362772)
                    priceView.text = priceText ?: ""
                    priceView.isVisible = priceText != null
                    // Marker colour priority: the selected colour first, then the fully-available
                    // colour, then a third colour for partial availability. The same colour fills
                    // the bubble and the pointer below it.
                    val color = context.getColor(
                        if (markerOutlet.isSelected) 2131099684
                        else if (markerOutlet.isFullyAvailable()) 2131099779
                        else 2131100652
                    )
                    val bubble = markerView.findViewById<View>(2131362767)
                    val bubbleBackground = GradientDrawable()
                    bubbleBackground.setShape(GradientDrawable.RECTANGLE)
                    bubbleBackground.setCornerRadius(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, context.resources.displayMetrics)
                    )
                    bubbleBackground.setColor(color)
                    bubble.background = bubbleBackground
                    val pointer = markerView.findViewById<View>(2131362773)
                    val pointerBackground = GradientDrawable()
                    pointerBackground.setShape(GradientDrawable.RECTANGLE)
                    pointerBackground.setColor(color)
                    pointer.background = pointerBackground
                    // The image key combines every value that affects the marker's look: id,
                    // counts, price, selection and the price prefix. Markers that look alike share
                    // a key, and any change in appearance produces a new key.
                    val placemark = mapObjects.addPlacemark(
                        point,
                        markerView.toImageProvider(
                            "outlet_" + markerOutlet.id + "_" + markerOutlet.availableCount + "_" +
                                markerOutlet.totalCount + "_" + markerOutlet.totalPrice + "_" +
                                markerOutlet.isSelected + "_" + priceFrom
                        )
                    )
                    // Anchors the icon at its bottom centre, so the pointer tip sits on the
                    // outlet's coordinates.
                    placemark.setIconStyle(IconStyle().setAnchor(PointF(0.5f, 1f)))
                    // Outlet placemarks carry the outlet id as userData, while cluster placemarks
                    // carry their Point. The two tap listeners therefore receive different kinds
                    // of userData.
                    placemark.userData = outlet.id
                    placemark.zIndex = 3f
                    placemark.addTapListener(outletTapListener)
                }
                for (cluster in clusters) {
                    val point = Point(cluster.lat, cluster.lon)
                    val mapObjects = map.mapObjects
                    val count = cluster.count
                    val clusterView = context.inflate(2131558607)
                    clusterView.findViewById<TextView>(2131362769).text = count.toString()
                    clusterView.background = ClusterBackgroundDrawable(
                        context.getColor(2131100675),
                        context.getColor(2131099779),
                        context.getColor(2131099779),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics)
                    )
                    clusterView.findViewById<TextView>(2131362769).setTextColor(context.getColor(2131099785))
                    // Cluster images are keyed by count alone, since count is the only varying
                    // content of a cluster marker.
                    val placemark = mapObjects.addPlacemark(point, clusterView.toImageProvider("cluster_$count"))
                    placemark.userData = point
                    placemark.zIndex = 3f
                    placemark.addTapListener(clusterTapListener)
                }
                val searchLatitude = state.searchLatitude
                if (searchLatitude != null) {
                    val searchLongitude = state.searchLongitude
                    if (searchLongitude != null) {
                        val mapObjects = map.mapObjects
                        val point = Point(searchLatitude, searchLongitude)
                        // The search-location pin is drawn below outlet and cluster markers (z 1
                        // against 3) and anchored at its bottom centre. It is added only when both
                        // coordinates are present.
                        val drawable = requireNotNull(context.getDrawable(2131231089))
                        val bitmap = drawable.toBitmap()
                        val provider = ImageProvider.fromBitmap(bitmap, true, "offers_search_location")
                        val placemark = mapObjects.addPlacemark(point, provider)
                        placemark.zIndex = 1f
                        placemark.setIconStyle(IconStyle().setAnchor(PointF(0.5f, 1f)))
                    }
                }
                val userLatitude = state.userLatitude
                if (userLatitude != null) {
                    val userLongitude = state.userLongitude
                    if (userLongitude != null) {
                        val mapObjects = map.mapObjects
                        val point = Point(userLatitude, userLongitude)
                        val userView = context.inflate(2131558609)
                        val dot = GradientDrawable()
                        dot.setShape(GradientDrawable.OVAL)
                        dot.setColor(context.getColor(2131099684))
                        dot.setStroke(
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics).toInt(),
                            context.getColor(2131100675)
                        )
                        userView.background = dot
                        // The user dot uses z −1, so every other marker draws above it.
                        mapObjects.addPlacemark(point, userView.toImageProvider("offers_user_location")).zIndex = -1f
                    }
                }
            }
        }

        val cardLayout = binding.cardLayout
        val promocodeStatus = state.promocodeStatus
        // The card is shown exactly when an outlet is selected. The whole block below fills it
        // only in that case, so the card's views keep old content while it is hidden.
        cardLayout.root.isVisible = selectedOutlet != null
        if (selectedOutlet != null) {
            val contentCard = binding.cardLayout
            // A ViewBindingRunnable is posted on the card content, so it runs after the card
            // content has been laid out.
            contentCard.cardContent.post(ViewBindingRunnable(20, contentCard))
            cardLayout.titleView.text = selectedOutlet.title
            val favoriteId = selectedOutlet.id
            // A null outlet id is treated as not favourite, for both the icon and its content
            // description.
            cardLayout.favoriteButton.setImageResource(
                if (favoriteId != null && favoriteIds.contains(favoriteId)) 2131231086 else 2131231085
            )
            val favoriteDescriptionId = selectedOutlet.id
            cardLayout.favoriteButton.contentDescription = getString(
                if (favoriteDescriptionId != null && favoriteIds.contains(favoriteDescriptionId)) 2131952186 else 2131952190
            )
            cardLayout.workingHoursView.text = selectedOutlet.workingHours.joinToString(", ")
            cardLayout.workingHoursView.isVisible = selectedOutlet.workingHours.isNotEmpty()
            cardLayout.cardStatusView.isVisible = selectedOutlet.workingHours.isNotEmpty()
            // The status colour is picked by the ordinal of the resolved status kind. Ordinals 0,
            // 1 and 2 each map to a colour, and any other value throws.
            val workingStatus = WorkingHoursStatusResolver.resolve(selectedOutlet.workingHours)
            cardLayout.cardStatusView.text = workingStatus.text
            cardLayout.cardStatusView.setTextColor(
                requireContext().getColor(
                    when (workingStatus.kind.ordinal) {
                        0 -> 2131099779
                        1 -> 2131100643
                        2 -> 2131100652
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            )
            cardLayout.addressView.text = selectedOutlet.address
            cardLayout.cardDivider.isVisible = selectedOutlet.shouldShowDayDivider
            val promocodeApplied = promocodeStatus == PromocodeStatus.APPLIED
            // The tomorrow section receives the promocode-applied flag for its discounted prices.
            // The today section never does. Instead, when a promocode is applied, it receives
            // tomorrow's delivery date as its pickup date.
            bindDaySection(
                cardLayout, true, selectedOutlet.tomorrow, selectedOutlet.totalCount,
                state.isTomorrowExpanded, promocodeApplied, state.canCheckout(), null
            )
            val tomorrowDate = selectedOutlet.tomorrow?.dateDelivery
            bindDaySection(
                cardLayout, false, selectedOutlet.today, selectedOutlet.totalCount,
                state.isTodayExpanded, false, state.canCheckout(), if (promocodeApplied) tomorrowDate else null
            )

            val promoCard = binding.cardLayout
            val minOrderText = state.minOrderText
            val promocodeApplying = state.isPromocodeApplying
            val promocode = state.promocode
            val promoContext = promoCard.root.context
            val inputShown = state.isPromocodeInputShown
            val applied = promocodeStatus == PromocodeStatus.APPLIED
            val failed = promocodeStatus == PromocodeStatus.ERROR
            val hasMinOrder = minOrderText.length > 0
            // Promocode block modes, from the state: with a minimum-order text, no applied code
            // and an empty code, only the minimum-order row shows. Otherwise, an applied or failed
            // code shows the input and its message. An open input shows the input alone. When
            // neither is the case, the link shows. For example, an ERROR status with any code
            // shows the input and the message, with the message 8 dp below the input.
            val minOrderOnly = hasMinOrder && !applied && promocode.length == 0
            val showLink = !minOrderOnly && !inputShown && !applied && !failed
            val showInput = !minOrderOnly && (inputShown || applied || failed)
            val showMessage = !minOrderOnly && (applied || failed)
            val sideMarginDp = if (hasMinOrder) 4 else 0
            val messageTopDp = if (failed) 8 else 4
            // Editing is locked while the cart updates or a code is being applied. An applied code
            // also makes the input read-only.
            val editable = !cartUpdating && !promocodeApplying

            val currentText = promoCard.promocodeInput.text
            // The text is rewritten only when it differs, so the cursor and IME composition are
            // not reset while the user types the same value. After a rewrite the cursor goes to
            // the end.
            if (currentText?.toString() != promocode) {
                promoCard.promocodeInput.setText(promocode)
                promoCard.promocodeInput.setSelection(promocode.length)
            }
            // The hint is sized to 14 sp in pixels through a span over its full length.
            val hint = SpannableString(promoContext.getString(2131952124))
            hint.setSpan(
                AbsoluteSizeSpan((promoContext.resources.displayMetrics.scaledDensity * 14f).roundToInt()),
                0, hint.length, 33
            )
            promoCard.promocodeInput.hint = hint
            promoCard.promocodeInput.setTextColor(promoContext.getColor(2131099684))
            promoCard.promocodeInput.setBackgroundResource(
                if (applied) 2131230909 else if (failed) 2131230907 else 2131230908
            )
            promoCard.promocodeLinkView.isVisible = showLink
            promoCard.promocodeLinkView.isEnabled = editable
            promoCard.promocodeInputRow.isVisible = showInput
            promoCard.promocodeInputRow.updateLayoutParams<ViewGroup.LayoutParams> {
                height = promoContext.dp(48)
            }
            promoCard.promocodeInputFrame.updateLayoutParams<LinearLayout.LayoutParams> {
                width = 0
                weight = 1f
            }
            promoCard.promocodeInput.isEnabled = editable && !applied
            promoCard.promocodeInput.alpha = 1f
            promoCard.promocodeApplyContainer.isVisible = !applied
            promoCard.promocodeApplyButton.isEnabled = editable
            promoCard.promocodeApplyButton.alpha = if (editable) 1f else 0.5f
            // While applying, the button text is blanked so only the progress spinner shows. The
            // container keeps a 120 dp minimum width, so the button does not shrink.
            promoCard.promocodeApplyButton.text = if (promocodeApplying) "" else promoContext.getString(2131951682)
            promoCard.promocodeApplyProgress.isVisible = promocodeApplying
            promoCard.promocodeApplyContainer.minimumWidth = promoContext.dp(120)
            promoCard.promocodeApplyButton.minWidth = promoContext.dp(120)
            promoCard.promocodeApplyButton.minimumWidth = promoContext.dp(120)
            promoCard.promocodeApplyContainer.updateLayoutParams<LinearLayout.LayoutParams> {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = promoContext.dp(48)
                marginStart = promoContext.dp(8)
            }
            promoCard.promocodeClearView.isEnabled = editable
            promoCard.promocodeClearView.isVisible = promocode.length > 0
            promoCard.promocodeClearView.alpha = if (editable) 1f else 0.5f
            promoCard.promocodeClearView.backgroundTintList = ColorStateList.valueOf(promoContext.getColor(2131099689))
            promoCard.promocodeClearView.imageTintList = ColorStateList.valueOf(promoContext.getColor(2131099684))
            promoCard.promocodeMessageView.isVisible = showMessage
            val defaultMessage = promoContext.getString(if (failed) 2131952125 else 2131952126)
            val message = state.promocodeMessage
            // A non-blank server message wins. Otherwise a default error or success string is
            // chosen.
            promoCard.promocodeMessageView.text = if (!message.isBlank()) message else defaultMessage
            promoCard.promocodeMessageView.setTextColor(promoContext.getColor(if (failed) 2131100653 else 2131100634))
            promoCard.promocodeMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (failed) 14f else 13f)
            // The line height scales with font size: 19.18 sp for errors and 17.81 sp otherwise,
            // converted using scaledDensity.
            promoCard.promocodeMessageView.setLineHeightPx(
                ((if (failed) 19.18f else 17.81f) * promoContext.resources.displayMetrics.scaledDensity).roundToInt()
            )
            promoCard.promocodeMessageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = promoContext.dp(messageTopDp)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            promoCard.promocodeMessageView.minimumHeight = promoContext.dp(if (failed) 19 else 18)
            val sideMargin = promoContext.dp(sideMarginDp)
            // A minimum-order text indents these four views by 4 dp on both sides. Without it the
            // margin is 0.
            for (view in listOf(
                promoCard.promocodeInputRow,
                promoCard.promocodeMessageView,
                promoCard.tomorrowMinOrderView,
                promoCard.tomorrowChooseMoreButton
            )) {
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = sideMargin
                    marginEnd = sideMargin
                }
            }
            promoCard.tomorrowMinOrderView.isVisible = hasMinOrder
            promoCard.tomorrowMinOrderView.text = minOrderText
            val verticalPadding = promoContext.dp(16)
            val lineHeight = promoCard.tomorrowMinOrderView.lineHeight
            val fontMetrics = promoCard.tomorrowMinOrderView.paint.fontMetricsInt
            // Spread the extra line spacing evenly above and below the text.
            val extraSpacing = (lineHeight - (fontMetrics.bottom - fontMetrics.top)).coerceAtLeast(0)
            // For a 40 px line height and 33 px of font metrics, the extra 7 px splits into 3 on
            // top and 4 on the bottom, on top of the 16 dp padding. An odd remainder goes to the
            // bottom.
            val extraTop = extraSpacing / 2
            promoCard.tomorrowMinOrderView.updatePadding(
                top = verticalPadding + extraTop,
                bottom = verticalPadding + extraSpacing - extraTop
            )
            // With a minimum order, the "choose more" button replaces the tomorrow checkout
            // button.
            promoCard.tomorrowChooseMoreButton.isVisible = hasMinOrder
            promoCard.tomorrowButton.isVisible = !hasMinOrder
            promoCard.tomorrowWaitView.isVisible = false
            cardLayout.todayWaitView.isVisible = selectedOutlet.shouldShowTodayWait
        }

        // The focus request is acknowledged to the view model first, so it is consumed once. The
        // keyboard opens only if the card is actually visible.
        if (state.focusPromocode) {
            viewModel.onEvent(PromocodeFocusHandled)
            if (binding.cardLayout.root.isVisible) {
                binding.cardLayout.promocodeInput.showSoftInput()
            }
        }

        // The main and list search fields are updated under the watcher flag. The text is replaced
        // only when it differs, keeping the cursor when it is unchanged. The end drawable is a
        // tinted clear icon for a non-empty query.
        suppressSearchWatcher = true
        val myPharmaciesOnly = state.myPharmaciesOnly
        val allInStock = state.allInStock
        for (searchField in listOf(binding.searchView, binding.listSearchView)) {
            if (searchField.text.toString() != query) {
                searchField.setText(query)
                searchField.setSelection(query.length)
            }
            val startDrawable = searchField.compoundDrawablesRelative[0]
            val clearDrawable = if (query.length > 0) {
                // mutate() gives this field its own drawable state, so tinting it does not affect
                // other users of the same resource.
                requireContext().getDrawable(2131231026)?.mutate()?.apply {
                    setTint(requireContext().getColor(2131099684))
                }
            } else {
                null
            }
            searchField.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, clearDrawable, null)
        }
        suppressSearchWatcher = false
        // Suggestions are rendered after the fields hold the current query.
        renderSearchSuggestions(state)

        val overlay = binding.searchOverlayInclude
        // The overlay is synced only while it is visible. Its input is rewritten under the same
        // flag, and its icons and suggestion list are refreshed.
        if (overlay.root.isVisible) {
            if (overlay.searchOverlayInput.text.toString() != query) {
                suppressSearchWatcher = true
                overlay.searchOverlayInput.setText(query)
                overlay.searchOverlayInput.setSelection(query.length)
                suppressSearchWatcher = false
            }
            updateSearchIcons(query)
            updateSearchOverlay(query, state.suggestions, state.suggestionsLoading)
        }

        // The dot marks any active filter: a delivery day, the in-stock chip or favourites only.
        binding.siteFilterActiveDot.isVisible = !(deliveryDay == null && !allInStock && !myPharmaciesOnly)
        binding.sitePharmaciesCountView.isVisible = outletsCount > 0
        binding.sitePharmaciesCountView.text = outletsCount.toString()
        setChipSelected(binding.todayChip, deliveryDay == DeliveryDay.TODAY)
        setChipSelected(binding.tomorrowChip, deliveryDay == DeliveryDay.TOMORROW)
        setChipSelected(binding.allInStockChip, allInStock)
        setChipSelected(binding.listTodayChip, deliveryDay == DeliveryDay.TODAY)
        setChipSelected(binding.listTomorrowChip, deliveryDay == DeliveryDay.TOMORROW)
        setChipSelected(binding.listAllInStockChip, allInStock)
        // A favourites count is shown only when the state allows it and is above zero. Otherwise
        // the plain label is used. For example, 3 favourites with showFavoritesCount true use the
        // counted string.
        val favoritesCount = favoriteIds.size.takeIf { state.showFavoritesCount && it > 0 }
        val favoritesText = favoritesCount?.let { getString(2131952180, it) } ?: getString(2131952181)
        binding.myPharmaciesChip.text = favoritesText
        binding.listMyPharmaciesChip.text = favoritesText
        setChipSelected(binding.myPharmaciesChip, myPharmaciesOnly)
        setChipSelected(binding.listMyPharmaciesChip, myPharmaciesOnly)
        updateSiteFilters(state)
        updateFilterBinding(state)
        // renderListMode runs last, after the card state is known, because it decides search
        // visibility and touch blocking from isCardShown.
        renderListMode(state)
        binding.root.setTouchBlocked(state.isCardShown())
    }

    /**
     * Binds views once per view creation. It takes the map and attaches the style and listeners,
     * then wires click, text, focus, touch and editor listeners. The shared handler classes are
     * told apart by their integer argument. It also starts the lifecycle-scoped collectors,
     * registers fragment-result listeners, sets up the suggestion popup and overlay, applies the
     * insets and back handling, and configures the outlet list.
     */
    override fun DialogOffersMapBinding.bindViews(view: View) {
        val fragment = this@OffersMapDialog
        analytics.logEvent("begin_checkout")
        map = mapView.map
        map.setMapStyle(MapStyles.mapStylesJson)
        // The map view starts INVISIBLE, keeping its size for layout. handleState and
        // renderListMode make it visible later.
        mapView.visibility = View.INVISIBLE
        map.addCameraListener(cameraListener)
        map.setMapLoadedListener(mapLoadedListener)

        binding.todayChip.setOnSafeClickListener(OffersMapCallback(fragment, 4))
        binding.tomorrowChip.setOnSafeClickListener(OffersMapCallback(fragment, 5))
        binding.allInStockChip.setOnSafeClickListener(OffersMapCallback(fragment, 6))
        binding.myPharmaciesChip.setOnSafeClickListener(OffersMapCallback(fragment, 7))
        binding.listTodayChip.setOnSafeClickListener(OffersMapCallback(fragment, 8))
        binding.listTomorrowChip.setOnSafeClickListener(OffersMapCallback(fragment, 9))
        binding.listAllInStockChip.setOnSafeClickListener(OffersMapCallback(fragment, 11))
        binding.listMyPharmaciesChip.setOnSafeClickListener(OffersMapCallback(fragment, 12))

        val card = binding.cardLayout
        card.cardScrollView.isNestedScrollingEnabled = false
        card.promocodeLinkView.setOnClickListener(OffersMapClickListener(fragment, 0))
        card.promocodeApplyButton.setOnClickListener(OffersMapClickListener(fragment, 1))
        card.promocodeInput.setOnEditorActionListener(OffersMapEditorActionListener(fragment, 0))
        card.promocodeClearView.setOnClickListener(ClickAction(card, 12, fragment))
        card.promocodeInput.addTextChangedListener(OffersMapTextWatcher(fragment, 0, card))
        card.tomorrowChooseMoreButton.setOnClickListener(OffersMapClickListener(fragment, 2))
        card.favoriteButton.setOnClickListener(OffersMapClickListener(fragment, 3))
        card.cardCloseButton.setOnClickListener(OffersMapClickListener(fragment, 4))

        // Card dragging uses the system touch slop to recognize a drag and 96 dp as the dismiss
        // distance. The Ref holders give the listener mutable state that lasts across touch
        // events.
        val dragCard = binding.cardLayout
        val touchSlop = ViewConfiguration.get(dragCard.root.context).scaledTouchSlop
        val dragContext = dragCard.root.context
        val dismissDistance = dragContext.dp(96).toFloat()
        dragCard.cardContent.setOnTouchListener(
            CardDragTouchListener(
                dragCard, Ref.FloatRef(), Ref.FloatRef(), Ref.BooleanRef(), Ref.BooleanRef(),
                touchSlop, dismissDistance, fragment
            )
        )
        // Each collector runs in the view lifecycle scope, so it is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch(block = OffersMapStateCollector(fragment))
        viewLifecycleOwner.lifecycleScope.launch(block = OffersMapEffectCollector(fragment))
        viewLifecycleOwner.lifecycleScope.launch(block = OffersMapSearchCollector(fragment))
        // When the host is not RootActivity, the root-events collector is given null.
        val rootActivity = activity as? RootActivity
        val rootEvents = rootActivity?.events
        viewLifecycleOwner.lifecycleScope.launch(block = RootEventsCollector(rootEvents, fragment))
        // The result keys here match the keys used by showSignIn and requestAuthAction. Each
        // sign-in key also has an "_agreement" variant, which matches the second key passed to the
        // sign-in sheet.
        parentFragmentManager.setFragmentResultListener(
            "min_order_products_dialog_result", viewLifecycleOwner, OffersMapResultHandler(fragment, 0)
        )
        parentFragmentManager.setFragmentResultListener(
            "offers_map_promocode_sign_in_result", viewLifecycleOwner, OffersMapResultHandler(fragment, 2)
        )
        parentFragmentManager.setFragmentResultListener(
            "offers_map_auth_action_sign_in_result", viewLifecycleOwner, OffersMapResultHandler(fragment, 3)
        )
        for (requestKey in listOf("offers_map_promocode_sign_in_result", "offers_map_auth_action_sign_in_result")) {
            parentFragmentManager.setFragmentResultListener(
                requestKey + "_agreement", viewLifecycleOwner, OffersMapResultHandler(fragment, 4)
            )
        }
        viewLifecycleOwner.lifecycleScope.launch(block = OffersMapListCollector(fragment))
        viewLifecycleOwner.lifecycleScope.launch(block = OffersMapCardCollector(fragment))
        viewLifecycleOwner.lifecycleScope.launch(block = OffersMapLocationCollector(fragment))

        val controls = binding
        controls.backButton.setOnSafeClickListener(OffersMapCallback(fragment, 0))
        controls.zoomInButton.setOnClickListener(OffersMapClickListener(fragment, 6))
        controls.zoomOutButton.setOnClickListener(OffersMapClickListener(fragment, 7))
        controls.geoButton.setOnClickListener(OffersMapClickListener(fragment, 8))
        controls.mapTabView.setOnSafeClickListener(OffersMapCallback(fragment, 23))
        controls.listTabView.setOnSafeClickListener(OffersMapTabCallback(fragment, 1))
        controls.siteBackArrow.setOnSafeClickListener(OffersMapTabCallback(fragment, 4))
        val headBinding = binding
        headBinding.siteHeadRow.post(OffersMapLayoutRunnable(headBinding, fragment, 1))
        controls.siteFilterButton.setOnSafeClickListener(OffersMapCallback(fragment, 1))
        controls.siteMapTab.setOnSafeClickListener(OffersMapCallback(fragment, 2))
        controls.siteListTab.setOnSafeClickListener(OffersMapCallback(fragment, 3))
        controls.sortView.setOnSafeClickListener(OffersMapCallback(fragment, 10))
        controls.filterHitArea.setOnSafeClickListener(OffersMapCallback(fragment, 13))
        controls.mapCardScrim.setOnClickListener(OffersMapClickListener(fragment, 5))

        val searchBinding = binding
        // The suggestions popup is modal and is created before the search fields are wired,
        // because their focus and text callbacks can trigger renderSearchSuggestions.
        val popup = ListPopupWindow(requireContext())
        popup.isModal = true
        popup.setOnItemClickListener(SuggestionClickListener(fragment))
        searchSuggestionsPopup = popup
        // Both search fields act as buttons. They cannot take focus, show no cursor and have no
        // long-press, and a click goes to the shared handler with code 20. A custom accessibility
        // action offers clearing without focusing the field.
        for (searchField in listOf(searchBinding.searchView, searchBinding.listSearchView)) {
            searchField.addTextChangedListener(OffersMapTextWatcher(fragment, 1, searchField))
            searchField.onFocusChangeListener = SearchFocusListener(fragment, searchField)
            searchField.setOnEditorActionListener(OffersMapEditorActionListener(fragment, 2))
            searchField.setOnTouchListener(SearchTouchListener(0, fragment))
            ViewCompat.addAccessibilityAction(searchField, getString(2131952086), ClearSearchCommand(searchField, fragment))
            searchField.isFocusable = false
            searchField.isFocusableInTouchMode = false
            searchField.isCursorVisible = false
            searchField.isLongClickable = false
            searchField.setOnSafeClickListener(OffersMapCallback(fragment, 20))
        }

        val headerBinding = binding
        val fontScale = resources.configuration.fontScale
        // At font scales above 1 the sort and filter rows size to their content. Otherwise they
        // are fixed at 20 dp.
        val rowHeight = if (fontScale > 1f) ViewGroup.LayoutParams.WRAP_CONTENT else dp(20)
        for (row in listOf(
            headerBinding.listSortFilterRow,
            headerBinding.sortView,
            headerBinding.filterHitArea,
            headerBinding.filterView
        )) {
            row.updateLayoutParams<ViewGroup.LayoutParams> { height = rowHeight }
        }
        headerBinding.searchSheet.addOnLayoutChangeListener(OffersMapLayoutListener(headerBinding, fragment))
        headerBinding.root.addOnLayoutChangeListener(OffersMapLayoutListener(fragment, headerBinding))
        // Large fonts stack the working hours above the status in full-width rows, and the day
        // count lines may wrap without limit.
        if (resources.configuration.fontScale > 1f) {
            headerBinding.cardLayout.workingHoursRow.orientation = LinearLayout.VERTICAL
            headerBinding.cardLayout.workingHoursView.updateLayoutParams<LinearLayout.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                weight = 0f
            }
            headerBinding.cardLayout.cardStatusView.updateLayoutParams<LinearLayout.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                marginStart = 0
                topMargin = dp(4)
            }
            headerBinding.cardLayout.tomorrowCountView.maxLines =
                if (resources.configuration.fontScale > 1f) Int.MAX_VALUE else 2
            headerBinding.cardLayout.todayCountView.maxLines =
                if (!(resources.configuration.fontScale > 1f)) 2 else Int.MAX_VALUE
        }

        val overlay = binding.searchOverlayInclude
        // No overlay clear action is registered yet. updateSearchIcons adds one when the overlay
        // first gets a query.
        searchSuggestionsVisible = null
        searchSuggestionAdapter = SearchSuggestionAdapter(OffersMapCallback(fragment, 14))
        overlay.searchOverlaySuggestions.layoutManager = LinearLayoutManager(requireContext())
        overlay.searchOverlaySuggestions.adapter = searchSuggestionAdapter
        overlay.searchOverlayInput.addTextChangedListener(OverlayTextWatcher(2, fragment))
        overlay.searchOverlayInput.setOnEditorActionListener(OffersMapEditorActionListener(fragment, 1))
        // The overlay input gets a touch listener that consumes touches.
        overlay.searchOverlayInput.setOnTouchListener(ConsumeTouchListener(2))
        overlay.searchOverlayBack.setOnSafeClickListener(OffersMapCallback(fragment, 15))
        overlay.searchOverlayScrim.setOnSafeClickListener(OffersMapCallback(fragment, 16))
        overlay.searchOverlayFindMe.setOnSafeClickListener(OffersMapCallback(fragment, 17))
        overlay.searchOverlayMapTab.setOnSafeClickListener(OffersMapCallback(fragment, 18))
        overlay.searchOverlayListTab.setOnSafeClickListener(OffersMapCallback(fragment, 19))

        val insetsBinding = binding
        // Insets are taken from the dialog window's decor view when it exists, or the binding root
        // otherwise. onDestroyView removes this listener from the decor view.
        val insetsTarget = dialog?.window?.decorView ?: insetsBinding.root
        ViewCompat.setOnApplyWindowInsetsListener(
            insetsTarget, OffersMapInsetsListener(insetsBinding, fragment, insetsTarget, 4)
        )
        ViewCompat.requestApplyInsets(insetsTarget)
        val layoutBinding = binding
        layoutBinding.root.post(OffersMapLayoutRunnable(layoutBinding, fragment, 0))
        // Back is handled both as a key event on the dialog and through the activity dispatcher.
        // The dispatcher callback is scoped to the view lifecycle.
        dialog?.setOnKeyListener(offersmap.BackKeyListener(fragment))
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, OffersMapBackCallback(2, fragment)
        )

        // The list has horizontal margins and item spacing from the default spacing set, and no
        // item animator. The adapters are concatenated so the footer follows the outlet rows.
        pharmacyListView.layoutManager = LinearLayoutManager(requireContext())
        val spacing = OutletListSpacings.DEFAULT
        pharmacyListView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = dp(spacing.horizontalMargin)
            marginEnd = dp(spacing.horizontalMargin)
        }
        pharmacyListView.addItemDecoration(OutletSpacingDecoration(dp(spacing.itemSpacing)))
        pharmacyListView.adapter = ConcatAdapter(sortList, presenterHolder)
        pharmacyListView.itemAnimator = null
        // The status bar height is looked up from the platform dimension, and 0 is used when it is
        // not found. That height plus 20 dp becomes the header panel's top padding.
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0
        mapHeaderPanel.updatePadding(top = dp(20) + statusBarHeight)
        pharmacyListView.addOnScrollListener(OffersListScrollListener(this, fragment))
    }

    /**
     * Returns false together with isCancelable = false in onCreate, so outside taps and cancel
     * requests do not close the dialog. Closing goes through dismissWithResult.
     */
    override fun isCancelable(): Boolean = false

    /**
     * Applies one header content height to three views that must agree: the shadow is 32 dp
     * taller, the clip is 1 dp taller, and the list's top padding starts below the header. At
     * density 2 with a height of 204 px, that gives 268 px, 206 px and dp(topPadding) + 204 px.
     */
    fun setListHeaderHeight(height: Int) {
        binding.listHeaderShadowView.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = dp(32) + height
        }
        binding.listHeaderClip.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = dp(1) + height
        }
        binding.pharmacyListView.updatePadding(top = dp(OutletListSpacings.DEFAULT.topPadding) + height)
    }

    /**
     * Fills the today or tomorrow section of the outlet card. The section shows only for a visible
     * offer day. It gets labels from the delivery date, an availability line, an expandable
     * product list and a checkout button. A header click goes to ClickAction with the section's
     * delivery day. The button listener receives the checkout flag, section, pickup date, labels
     * and day.
     */
    fun bindDaySection(
        card: LayoutOffersOutletCardBinding,
        isTomorrow: Boolean,
        day: CartAvailabilityDay?,
        totalCount: Int,
        expanded: Boolean,
        promocodeApplied: Boolean,
        canCheckout: Boolean,
        pickupDate: String?
    ) {
        val layout = if (isTomorrow) card.tomorrowLayout else card.todayLayout
        layout.isVisible = day != null && day.isVisibleOfferDay()
        if (day != null && day.isVisibleOfferDay()) {
            val header = if (isTomorrow) card.tomorrowHeader else card.todayHeader
            val titleView = if (isTomorrow) card.tomorrowTitleView else card.todayTitleView
            val dateView = if (isTomorrow) card.tomorrowDateView else card.todayDateView
            val countView = if (isTomorrow) card.tomorrowCountView else card.todayCountView
            val chevron = if (isTomorrow) card.tomorrowChevron else card.todayChevron
            val productsContainer = if (isTomorrow) card.tomorrowProductsContainer else card.todayProductsContainer
            val button = if (isTomorrow) card.tomorrowButton else card.todayButton
            val fullyAvailable = day.isFullyAvailable(totalCount)
            val deliveryDay = if (isTomorrow) DeliveryDay.TOMORROW else DeliveryDay.TODAY
            val dateDelivery = day.dateDelivery
            val today = LocalDate.now()
            // Only the first ten characters are parsed as an ISO date. An unparsable value leaves
            // date null, and the fallback labels show the raw string as the date.
            val date = runCatching { LocalDate.parse(dateDelivery.take(10)) }.getOrNull()
            val labels = if (date == null) {
                DayLabels(
                    if (isTomorrow) "Завтра" else "Сегодня",
                    dateDelivery,
                    if (isTomorrow) "Забрать завтра" else "Забрать сегодня"
                )
            } else {
                // Label choice by days from today: 0 gives "Сегодня". 1 gives "Завтра" in the
                // tomorrow section and "Бронь" with "Забронировать" in the today section. Any
                // other difference, including past dates, gives "Забрать" and a button reading
                // "Забрать" followed by the day and the full month name.
                val daysBetween = ChronoUnit.DAYS.between(today, date)
                val shortDate = date.format(DateTimeFormatter.ofPattern("dd.MM", Locale.forLanguageTag("ru")))
                if (daysBetween == 0L) {
                    DayLabels("Сегодня", shortDate, "Забрать сегодня")
                } else if (daysBetween == 1L) {
                    if (isTomorrow) {
                        DayLabels("Завтра", shortDate, "Забрать завтра")
                    } else {
                        DayLabels("Бронь", shortDate, "Забронировать")
                    }
                } else {
                    val longDate = date.format(DateTimeFormatter.ofPattern("d MMMM", Locale.forLanguageTag("ru")))
                    DayLabels("Забрать", shortDate, "Забрать $longDate")
                }
            }
            titleView.text = labels.title
            dateView.text = labels.date
            // A fully available day shows a fixed string. Otherwise a plural string is built from
            // the available and total counts, and the count, colour and chevron tint switch to the
            // partial colour.
            countView.text = if (fullyAvailable) {
                getString(2131952082)
            } else {
                PluralFormatter.format(requireContext(), 2131886086, totalCount, day.availableCount, totalCount)
            }
            countView.setTextColor(requireContext().getColor(if (fullyAvailable) 2131099779 else 2131100652))
            chevron.imageTintList =
                ColorStateList.valueOf(requireContext().getColor(if (fullyAvailable) 2131099779 else 2131100652))
            chevron.rotation = if (expanded) 180f else 0f
            header.setOnClickListener(ClickAction(this, 13, deliveryDay))
            productsContainer.isVisible = expanded
            // Rows are rebuilt from scratch on every bind. A collapsed section ends up empty and
            // hidden.
            productsContainer.removeAllViews()
            if (expanded) {
                for (item in day.items) {
                    val context = requireContext()
                    val itemView = LayoutInflater.from(context).inflate(2131558611, productsContainer, false)
                    val imageView = itemView.findViewById<ImageView>(2131362344)
                    imageView.loadImage(item.pictures.firstOrNull(), 2131231224, true)
                    val nameView = itemView.findViewById<TextView>(2131362547)
                    nameView.text = item.name
                    val quantityInBasket = item.quantityInBasket
                    val quantityInOutlet = item.quantityInOutlet
                    val hasDiscount = item.regularPrice > item.salePrice || item.discount.length > 0
                    item.needPrescription
                    val hasPrice = item.salePrice.signum() > 0
                    // Availability per item: 0 in the outlet is MISSING, fewer than the basket
                    // quantity is PARTIAL, otherwise FULL. For example, 2 in the outlet against 3
                    // in the basket is PARTIAL.
                    val availability = if (quantityInOutlet == 0) {
                        ItemAvailability.MISSING
                    } else if (quantityInOutlet < quantityInBasket) {
                        ItemAvailability.PARTIAL
                    } else {
                        ItemAvailability.FULL
                    }
                    val showPrice = availability != ItemAvailability.MISSING && hasPrice
                    val missing = availability == ItemAvailability.MISSING
                    // A hidden price stays INVISIBLE so row layout keeps its space. Old price and
                    // discount go GONE instead. The old price needs an applied promocode, a
                    // discount and an item that is not missing.
                    val priceVisibility = if (showPrice) View.VISIBLE else View.INVISIBLE
                    val showOldPrice = availability != ItemAvailability.MISSING && promocodeApplied && hasDiscount
                    // Missing items are dimmed to half opacity on the image and name.
                    val alpha = if (missing) 0.5f else 1f
                    imageView.alpha = alpha
                    nameView.alpha = alpha
                    val priceView = itemView.findViewById<TextView>(2131362797)
                    priceView.visibility = priceVisibility
                    if (showPrice) {
                        priceView.text = context.getString(
                            2131952122,
                            item.quantityInOutlet,
                            PriceFormatter.formatWithCurrency(item.salePrice).removeSuffix(" ₽")
                        )
                    }
                    val oldPriceView = itemView.findViewById<TextView>(2131362874)
                    val discountView = itemView.findViewById<TextView>(2131362175)
                    if (showOldPrice) {
                        oldPriceView.text = context.getString(
                            2131952202,
                            PriceFormatter.formatWithCurrency(item.regularPrice).removeSuffix(" ₽")
                        )
                        oldPriceView.paintFlags = oldPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        oldPriceView.visibility = View.VISIBLE
                        if (item.discount.length > 0) {
                            discountView.text = context.getString(2131952237, item.discount)
                            discountView.visibility = View.VISIBLE
                        } else {
                            discountView.visibility = View.GONE
                        }
                    } else {
                        oldPriceView.visibility = View.GONE
                        discountView.visibility = View.GONE
                    }
                    val statusView = itemView.findViewById<TextView>(2131361975)
                    when (availability) {
                        ItemAvailability.FULL -> {
                            statusView.setText(2131952096)
                            statusView.setTextColor(context.getColor(2131099779))
                        }
                        ItemAvailability.PARTIAL -> {
                            statusView.text = context.getString(
                                2131952121, item.quantityInOutlet, item.quantityInBasket
                            )
                            statusView.setTextColor(context.getColor(2131100653))
                        }
                        ItemAvailability.MISSING -> {
                            statusView.setText(2131952240)
                            statusView.setTextColor(context.getColor(2131099775))
                        }
                    }
                    itemView.findViewById<TextView>(2131362782).visibility = View.GONE
                    productsContainer.addView(itemView)
                }
            }
            val buttonTitle = labels.buttonText
            val buttonText: CharSequence
            // The discounted layout applies only in the tomorrow section with an applied code and
            // a real saving. The old price is the formatted items price at the very end of the
            // text, so its span covers exactly its last characters. It is drawn smaller, struck
            // through and semi-transparent white.
            if (isTomorrow && promocodeApplied && day.itemsPrice > day.totalPrice) {
                // New price followed by the struck-through old price.
                val prefix = buttonTitle + " " + getString(2131952120)
                val totalPrice = day.totalPrice
                val itemsPrice = day.itemsPrice
                val text = prefix + " " + PriceFormatter.formatPrice(totalPrice) + "\u00a0₽ " +
                    PriceFormatter.formatPrice(itemsPrice)
                val builder = SpannableStringBuilder(text)
                val end = text.length
                val start = end - PriceFormatter.formatPrice(itemsPrice).length
                builder.setSpan(RelativeSizeSpan(0.8f), start, end, 33)
                builder.setSpan(StrikethroughSpan(), start, end, 33)
                builder.setSpan(ForegroundColorSpan(Color.argb(135, 255, 255, 255)), start, end, 33)
                buttonText = builder
            } else {
                buttonText = getString(
                    2131952113,
                    buttonTitle,
                    PriceFormatter.formatWithCurrency(day.totalPrice).removeSuffix(" ₽")
                )
            }
            button.text = buttonText
            // The button stays enabled and fully opaque in every case. Only its clickability
            // follows canCheckout, and the listener receives the same flag.
            button.isEnabled = true
            button.isClickable = canCheckout
            button.alpha = 1f
            button.setOnClickListener(DayButtonClickListener(canCheckout, isTomorrow, pickupDate, this, labels, deliveryDay))
        }
    }

    /**
     * The overlay hint hides only when a query exists and results are loading or present. The hint
     * text differs between an empty and a non-empty query. An empty query submits an empty list,
     * so old results are cleared.
     */
    fun updateSearchOverlay(query: String, suggestions: List<ItemPlace>, loading: Boolean) {
        val overlay = binding.searchOverlayInclude
        val hasQuery = query.length > 0
        overlay.searchOverlayHint.isVisible = !(hasQuery && (loading || suggestions.isNotEmpty()))
        overlay.searchOverlayHint.setText(if (hasQuery) 2131952127 else 2131952129)
        overlay.searchOverlaySuggestions.isVisible = hasQuery && suggestions.isNotEmpty()
        searchSuggestionAdapter.submitList(if (hasQuery) suggestions else emptyList())
    }

    /**
     * Does nothing if the overlay is already hidden. Otherwise it drops focus and the keyboard
     * before hiding the overlay, then restores the toolbar controls for the current mode.
     */
    fun hideSearchOverlay() {
        val overlay = binding.searchOverlayInclude
        if (overlay.root.isVisible) {
            overlay.searchOverlayInput.clearFocus()
            overlay.searchOverlayInput.hideSoftInput()
            overlay.root.isVisible = false
            updateToolbarVisibility(lastState?.isListMode == true)
        }
    }

    /**
     * Switches the overlay between its two layouts. Active removes the scrim and find-me button,
     * moves the sheet top to 0 and gives the sheet a flat background, with the input 24 dp from
     * the top. Inactive puts the sheet top 104 dp down (286 px at density 2.75) with its own
     * background and the input at 42 dp. The tab styling mirrors the main map and list tabs.
     */
    fun setSearchOverlayLayout(active: Boolean) {
        val overlay = binding.searchOverlayInclude
        val density = overlay.root.resources.displayMetrics.density
        overlay.searchOverlayScrim.isVisible = !active
        overlay.searchOverlayFindMe.isVisible = !active
        val guideParams = overlay.searchOverlaySheetTop.layoutParams as ConstraintLayout.LayoutParams
        guideParams.guideBegin = if (active) 0 else (104 * density).roundToInt()
        overlay.searchOverlaySheetTop.layoutParams = guideParams
        if (active) {
            overlay.searchOverlaySheet.setBackgroundColor(overlay.root.context.getColor(2131100675))
        } else {
            overlay.searchOverlaySheet.setBackgroundResource(2131230910)
        }
        val inputParams = overlay.searchOverlayInput.layoutParams as ConstraintLayout.LayoutParams
        inputParams.topMargin = ((if (active) 24 else 42) * density).roundToInt()
        inputParams.endToStart = ConstraintLayout.LayoutParams.UNSET
        inputParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        inputParams.marginEnd = (20 * density).roundToInt()
        overlay.searchOverlayInput.layoutParams = inputParams
        overlay.searchOverlayMapTab.setBackgroundResource(if (active) 0 else 2131230887)
        overlay.searchOverlayMapTab.setTextColor(
            overlay.root.context.getColor(if (active) 2131099684 else 2131100675)
        )
        overlay.searchOverlayListTab.setBackgroundResource(if (active) 2131230887 else 0)
        overlay.searchOverlayListTab.setTextColor(
            overlay.root.context.getColor(if (!active) 2131099684 else 2131100675)
        )
    }

    /**
     * Posts the closed result to the parent fragment manager before dismissing, so the listener
     * receives it even though the dialog is going away.
     */
    fun dismissWithResult() {
        parentFragmentManager.setFragmentResult(
            "offers_map_dialog_result",
            bundleOf("offers_map_dialog_payload" to OffersMapClosed)
        )
        dismiss()
    }

    /**
     * Converts dp to pixels with rounding, so 16 dp at density 2.625 gives 42 px.
     */
    fun dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

    /**
     * Hides the keyboard both through the window's insets controller and through the root view.
     * Without a dialog window it does nothing.
     */
    fun hideIme() {
        val window = dialog?.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.ime())
        binding.root.hideSoftInput()
    }

    /**
     * Extends the list header's touch area to the search field, the sort label and the filter hit
     * area with 0, 0. The four chips are added with 4, 4, but only when the primary filter row is
     * visible. The delegate replaces any earlier one on the header clip.
     */
    fun setupTouchDelegate() {
        val listHeaderClip = binding.listHeaderClip
        val delegate = ExpandedTouchDelegate(binding.listHeaderClip)
        delegate.add(binding.listSearchView, 0, 0)
        delegate.add(binding.sortView, 0, 0)
        delegate.add(binding.filterHitArea, 0, 0)
        if (binding.listFiltersPrimaryRow.isVisible) {
            delegate.add(binding.listTodayChip, 4, 4)
            delegate.add(binding.listTomorrowChip, 4, 4)
            delegate.add(binding.listAllInStockChip, 4, 4)
            delegate.add(binding.listMyPharmaciesChip, 4, 4)
        }
        listHeaderClip.touchDelegate = delegate
    }

    /**
     * Either fine or coarse location counts as granted.
     */
    fun hasLocationPermission(): Boolean {
        val fineGranted = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val coarseGranted = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        return fineGranted || coarseGranted
    }

    fun isSearchOverlayVisible(): Boolean = binding.searchOverlayInclude.root.isVisible

    /**
     * Starts one location request at a time. It is skipped when the map is missing, a local
     * request is running, or the state already reports locating. The new id is given to both
     * handlers, and the geo button switches to its spinner.
     */
    fun fetchUserLocation(moveOnly: Boolean) {
        if (::map.isInitialized && !locating) {
            val state = lastState
            if (state == null || !state.isLocating) {
                val id = requestId + 1L
                requestId = id
                locating = true
                setMapLoading(true)
                LocationProvider.requestCurrentLocation(
                    requireContext(),
                    LocationErrorHandler(0, id, this),
                    LocationResultHandler(id, this, moveOnly)
                )
            }
        }
    }

    /**
     * MapKit is initialized before the base onCreate, ahead of bindViews taking mapView.map. The
     * saved bundle's class loader is set so the serialized auth action can be read back. A missing
     * or mismatched value restores as null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        MapKitFactory.initialize(requireActivity())
        super.onCreate(savedInstanceState)
        isCancelable = false
        var restoredAction: PendingAuthAction? = null
        val stateBundle = savedInstanceState?.getBundle("offers_map_pending_auth_action_state")
        if (stateBundle != null) {
            stateBundle.classLoader = PendingAuthAction::class.java.classLoader
            restoredAction = stateBundle.getSerializable("offers_map_auth_action_payload") as? PendingAuthAction
        }
        pendingAuthAction = restoredAction
    }

    /**
     * While loading, the geo button is disabled and hidden, and its progress view replaces it.
     */
    fun setMapLoading(loading: Boolean) {
        binding.geoButton.isEnabled = !loading
        binding.geoButton.isVisible = !loading
        binding.geoProgressView.isVisible = loading
    }

    /**
     * Syncs the list filter sheet, when one is bound, using the same rules as the map chips: chip
     * styles from the delivery day, in-stock and favourites flags, the favourites label with an
     * optional count, and the show button hidden while a zero count is only a loading placeholder.
     */
    fun updateFilterBinding(state: OffersMapState) {
        val filterBinding = listFilterBinding ?: return
        setFilterChipStyle(filterBinding.listFilterToday, state.deliveryDay == DeliveryDay.TODAY)
        setFilterChipStyle(filterBinding.listFilterTomorrow, state.deliveryDay == DeliveryDay.TOMORROW)
        setFilterChipStyle(filterBinding.listFilterAllInStock, state.allInStock)
        val favoritesCount = state.favoriteIds.size.takeIf { state.showFavoritesCount && it > 0 }
        filterBinding.listFilterFavorites.text =
            favoritesCount?.let { getString(2131952180, it) } ?: getString(2131952181)
        setFilterChipStyle(filterBinding.listFilterFavorites, state.myPharmaciesOnly)
        val count = state.outletsCount.takeUnless { state.isListLoading && it == 0 }
        filterBinding.listFilterShowButton.isVisible = count != null
        if (count != null) {
            filterBinding.listFilterShowButton.text =
                getString(2131952131, PluralFormatter.format(requireContext(), 2131886088, count, count))
        }
    }

    companion object
}
