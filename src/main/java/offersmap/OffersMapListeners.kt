package offersmap

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapLoadedListener
import com.yandex.mapkit.map.MapLoadStatistics
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.Animation
import offersmodel.isListLoading
import offersmodel.myPharmaciesOnly
import ru.teltaro.android.databinding.DialogOffersListFilterBinding
import ru.teltaro.android.databinding.DialogOffersListSortBinding
import ru.teltaro.android.databinding.DialogOffersMapBinding
import ru.teltaro.android.databinding.DialogOffersMapFilterBinding
import ru.teltaro.android.databinding.LayoutOffersOutletCardBinding
import ru.teltaro.android.domen.model.ItemPlace
import ru.teltaro.android.domen.model.outlets.DeliveryDay
import ru.teltaro.android.domen.model.outlets.OutletSort
import ru.teltaro.android.domen.model.outlets.PharmacyInfo
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog
import views.hideSoftInput
import views.setOnSafeClickListener
import views.showSoftInput

// The offers map's listeners, one class per kind of view as OffersMapDialog creates them; the int picks
// the control (the numbers the dialog passes).

/** The sheet's taps (chips, tabs, filter and sort sheets, search overlay); 14 gets a suggestion, 21 a pharmacy row. */
class OffersMapCallback(private val dialog: OffersMapDialog, private val kind: Int) : (Any) -> Unit {
    override fun invoke(item: Any) {
        val vm = dialog.viewModel
        when (kind) {
            0 -> dialog.dismissWithResult()
            1 -> openSiteFilter()
            2, 23 -> vm.setListMode(false)
            3 -> vm.setListMode(true)
            4, 8 -> vm.toggleDay(DeliveryDay.TODAY)
            5, 9 -> vm.toggleDay(DeliveryDay.TOMORROW)
            6, 11 -> vm.toggleAllInStock()
            7, 12 -> dialog.requestAuthAction(PromocodeAuthAction)
            10 -> openListSort()
            13 -> openListFilter()
            14 -> {
                dialog.selectSearchPlace(item as ItemPlace)
                dialog.hideSearchOverlay()
            }
            15, 16 -> dialog.hideSearchOverlay()
            17 -> {
                dialog.hideSearchOverlay()
                dialog.requestLocationPermission()
            }
            18 -> dialog.setSearchActive(false)
            19 -> dialog.setSearchActive(true)
            20 -> openSearchOverlay()
            21 -> vm.selectOutlet((item as PharmacyInfo).id)
        }
    }

    /** The search overlay over the map or the list: the query, its suggestions, the keyboard. */
    private fun openSearchOverlay() {
        val overlay = dialog.binding.searchOverlayInclude
        val state = dialog.lastState
        val query = state?.query.orEmpty()
        overlay.root.isVisible = true
        dialog.setSearchOverlayLayout(state?.isListMode == true)
        dialog.suppressSearchWatcher = true
        overlay.searchOverlayInput.setText(query)
        overlay.searchOverlayInput.setSelection(query.length)
        dialog.suppressSearchWatcher = false
        dialog.focusedSearchView = overlay.searchOverlayInput
        overlay.searchOverlayInput.requestFocus()
        overlay.searchOverlayInput.showSoftInput()
        dialog.updateSearchIcons(query)
        dialog.updateSearchOverlay(query, state?.searchSuggestions.orEmpty(), state?.searchSuggestionsLoading == true)
        dialog.updateToolbarVisibility(state?.isListMode == true)
    }

    private fun sheet(content: View): BottomSheetDialog = BottomSheetDialog(dialog.requireContext()).apply { setContentView(content) }

    /** The map's filter sheet: day, in stock only, order. */
    private fun openSiteFilter() {
        val filter = DialogOffersMapFilterBinding.inflate(dialog.layoutInflater)
        val sheet = sheet(filter.root)
        dialog.siteFilterBinding = filter
        sheet.setOnDismissListener { dialog.siteFilterBinding = null }
        filter.siteFilterClose.setOnSafeClickListener { sheet.dismiss() }
        filter.siteShowPharmaciesButton.setOnSafeClickListener { sheet.dismiss(); dialog.viewModel.setListMode(true) }
        filter.siteChipAllInStock.setOnSafeClickListener { dialog.viewModel.toggleAllInStock() }
        filter.siteChipToday.setOnSafeClickListener { dialog.viewModel.toggleDay(DeliveryDay.TODAY) }
        filter.siteChipTomorrow.setOnSafeClickListener { dialog.viewModel.toggleDay(DeliveryDay.TOMORROW) }
        filter.siteSortClosestRow.setOnSafeClickListener { dialog.viewModel.setSort(OutletSort.CLOSEST) }
        filter.siteSortPriceRow.setOnSafeClickListener { dialog.viewModel.setSort(OutletSort.PRICE) }
        dialog.showSheetDialog(sheet, 320, filter.root as LinearLayout)
        dialog.lastState?.let(dialog::updateSiteFilters)
    }

    /** The list's order: nearest or cheapest first; a choice closes the sheet. */
    private fun openListSort() {
        val sort = DialogOffersListSortBinding.inflate(dialog.layoutInflater)
        val sheet = sheet(sort.root)
        dialog.listSortBinding = sort
        sheet.setOnDismissListener { dialog.listSortBinding = null }
        sort.listSortClose.setOnSafeClickListener { sheet.dismiss() }
        sort.listSortClosestRow.setOnSafeClickListener { dialog.viewModel.setSort(OutletSort.CLOSEST); sheet.dismiss() }
        sort.listSortPriceRow.setOnSafeClickListener { dialog.viewModel.setSort(OutletSort.PRICE); sheet.dismiss() }
        dialog.showSheetDialog(sheet, 174, sort.root as LinearLayout)
        dialog.lastState?.let(dialog::updateSortIcons)
    }

    /** The list's filter sheet: day, in stock only, my pharmacies, reset. */
    private fun openListFilter() {
        val filter = DialogOffersListFilterBinding.inflate(dialog.layoutInflater)
        val sheet = sheet(filter.root)
        dialog.listFilterBinding = filter
        sheet.setOnDismissListener { dialog.listFilterBinding = null }
        filter.listFilterClose.setOnSafeClickListener { sheet.dismiss() }
        filter.listFilterShowButton.setOnSafeClickListener { sheet.dismiss() }
        filter.listFilterToday.setOnSafeClickListener { dialog.viewModel.toggleDay(DeliveryDay.TODAY) }
        filter.listFilterTomorrow.setOnSafeClickListener { dialog.viewModel.toggleDay(DeliveryDay.TOMORROW) }
        filter.listFilterAllInStock.setOnSafeClickListener { dialog.viewModel.toggleAllInStock() }
        filter.listFilterFavorites.setOnSafeClickListener { dialog.requestAuthAction(PromocodeAuthAction) }
        filter.listFilterReset.setOnSafeClickListener { dialog.viewModel.resetFilters() }
        dialog.showSheetDialog(sheet, 310, filter.root as LinearLayout)
        dialog.lastState?.let(dialog::updateFilterBinding)
    }
}

/** The list's header taps: 1 the list tab, 4 the back arrow. */
class OffersMapTabCallback(private val dialog: OffersMapDialog, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 1) dialog.viewModel.setListMode(true) else dialog.dismissWithResult()
    }
}

/** The card's and the map's buttons: promocode link, apply, more for tomorrow, favourite, close, scrim, zoom, geo. */
class OffersMapClickListener(private val dialog: OffersMapDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val vm = dialog.viewModel
        val card = dialog.binding.cardLayout
        when (kind) {
            0 -> if (dialog.lastState?.hasUser == true) {
                vm.showPromocodeInput()
            } else {
                card.root.findFocus()?.clearFocus()
                dialog.showSignIn("offers_map_promocode_sign_in_result")
            }
            1 -> {
                vm.applyPromocode()
                card.promocodeInput.hideSoftInput()
            }
            // More for tomorrow's minimum order: the min-order products sheet for the card's pharmacy; its answer
            // ("min_order_products_dialog_result", OffersMapResultHandler 0) closes the map or loads it again.
            2 -> ru.teltaro.android.presentation.dialog.outlets.min_order.MinOrderProductsDialog().also {
                it.arguments = Bundle().apply { putString("outletId", dialog.lastState?.card?.id) }
            }.show(dialog.parentFragmentManager, ru.teltaro.android.presentation.dialog.outlets.min_order.MinOrderProductsDialog::class.java.name)
            3 -> dialog.lastState?.card?.id?.let { dialog.requestAuthAction(OutletAuthAction(it)) }
            4, 5 -> vm.clearSelection()
            6 -> dialog.zoomMapBy(1f)
            7 -> dialog.zoomMapBy(-1f)
            else -> if (!dialog.locating && dialog.lastState?.isUserLocationLoading != true) dialog.requestLocationPermission()
        }
    }
}

/** The keyboard's action: 0 applies the promocode, 1 and 2 search the typed address. */
class OffersMapEditorActionListener(private val dialog: OffersMapDialog, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (kind == 0) {
            dialog.viewModel.applyPromocode()
            view.hideSoftInput()
            return true
        }
        val first = dialog.lastState?.searchSuggestions?.firstOrNull()
        if (first != null) {
            dialog.selectSearchPlace(first)
            dialog.hideSearchOverlay()
        }
        view.hideSoftInput()
        return true
    }
}

/** Typing: 0 the promocode, 1 a search field (not the dialog's own writes). */
class OffersMapTextWatcher(private val dialog: OffersMapDialog, private val kind: Int, private val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        if (kind == 0) {
            if ((target as LayoutOffersOutletCardBinding).promocodeInput.hasFocus()) dialog.viewModel.setPromocode(s?.toString().orEmpty())
        } else if (!dialog.suppressSearchWatcher) {
            dialog.viewModel.onSearchQuery(s?.toString().orEmpty())
        }
    }
}

/** The focused search field is where the suggestions attach. */
class SearchFocusListener(private val dialog: OffersMapDialog, private val field: EditText) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) dialog.focusedSearchView = field else if (dialog.focusedSearchView === field) dialog.focusedSearchView = null
        dialog.lastState?.let(dialog::renderSearchSuggestions)
    }
}

/** A suggestion of the popup chosen. */
class SuggestionClickListener(private val dialog: OffersMapDialog) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        dialog.lastState?.searchSuggestions?.getOrNull(position)?.let(dialog::selectSearchPlace)
    }
}

/** A tap on an inline search field opens the overlay (kind 0); the field itself takes no focus. */
class SearchTouchListener(private val kind: Int, private val dialog: OffersMapDialog) : View.OnTouchListener {
    override fun onTouch(view: View, event: android.view.MotionEvent): Boolean = false
}

/** The map's taps: 0 a pharmacy pin (its card), 1 a cluster (zoom in on it). */
class PlacemarkTapHandler(private val dialog: OffersMapDialog, private val kind: Int) : MapObjectTapListener {
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        if (kind == 0) {
            val id = mapObject.userData as? String ?: return false
            dialog.viewModel.selectOutlet(id)
        } else {
            val target = mapObject.userData as? Point ?: return false
            val position = dialog.map.cameraPosition
            dialog.map.move(CameraPosition(target, maxOf(position.zoom + 2f, 12f), position.azimuth, position.tilt),
                Animation(Animation.Type.SMOOTH, 0.25f), null)
        }
        return true
    }
}

/** The camera moved: the box goes to the view model (settled when the move finished). */
class CameraMoveHandler(private val dialog: OffersMapDialog) : CameraListener {
    override fun onCameraPositionChanged(map: Map, position: CameraPosition, reason: CameraUpdateReason, finished: Boolean) {
        if (finished) dialog.zoomLevel = null
        dialog.reportVisibleRegion(finished)
    }
}

/** The map drawn: its first box goes to the view model. */
class MapLoadedHandler(private val dialog: OffersMapDialog) : MapLoadedListener {
    override fun onMapLoaded(statistics: MapLoadStatistics) {
        if (dialog.started) dialog.reportVisibleRegion(true)
    }
}

/** The sheet's results: 0 the min-order sheet, 1 the location permission, 2 the promocode's sign-in, 3 an action's sign-in, 4 the agreement. */
class OffersMapResultHandler(private val dialog: OffersMapDialog, private val kind: Int) :
    FragmentResultListener, ActivityResultCallback<kotlin.collections.Map<String, Boolean>> {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            // The min-order sheet's ClosedState: an empty basket closes the map, a changed one loads its pins and card again.
            // Its ProductRequested: the map closes and the screen under it gets ProductRequested2 (the product's card).
            0 -> when (val action = result.apply { classLoader = app.offers2.ClosedState::class.java.classLoader }
                .getSerializable("min_order_products_dialog_payload")) {
                is app.offers2.ClosedState -> if (action.isCartEmpty) dialog.dismissWithResult() else if (action.cartChanged) dialog.viewModel.run { loadOutlets(); refreshCard() }
                is app.offers2.ProductRequested -> {
                    dialog.dismiss()
                    dialog.parentFragmentManager.setFragmentResult("offers_map_dialog_result", bundleOf("offers_map_dialog_payload" to app.offers2.ProductRequested2(action.productId)))
                }
            }
            2 -> {
                dialog.binding.cardLayout.root.findFocus()?.clearFocus()
                dialog.viewModel.refreshUser()
            }
            3 -> dialog.pendingAuthAction?.let {
                dialog.pendingAuthAction = null
                dialog.viewModel.refreshUser()
                dialog.handleAuthAction(it)
            }
            // The agreement: the map closes and the agreement page opens over the screen under it.
            else -> {
                dialog.dismissWithResult()
                (dialog.requireActivity() as ru.teltaro.android.presentation.root.RootActivity).navController.navigate(ru.teltaro.android.R.id.toAgreement)
            }
        }
    }

    override fun onActivityResult(result: kotlin.collections.Map<String, Boolean>) {
        val granted = result["android.permission.ACCESS_FINE_LOCATION"] == true || result["android.permission.ACCESS_COARSE_LOCATION"] == true
        if (granted) {
            dialog.fetchUserLocation(dialog.locationSettingsFromSheet)
        } else if (dialog.locationSettingsFromSheet) {
            dialogs.LocationSettingsPrompt.show(dialog.requireActivity().supportFragmentManager, OffersMapAction<Unit>(dialog, 3))
        }
    }
}

/** The sheet's actions without a view: 0 retry, 1 the analytics screen, 2 the list's next page, 3 the app's settings. */
class OffersMapAction<T>(private val dialog: OffersMapDialog, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> dialog.viewModel.retry()
        1 -> analytics.AnalyticsScreen("OffersMapDialog")
        2 -> dialog.viewModel.loadMorePharmacies()
        else -> {
            val context = dialog.requireContext()
            context.startActivity(
                android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    .setData(android.net.Uri.fromParts("package", context.packageName, null))
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    } as T
}

/** A click that runs the retry action (0 the map's error, 1 the list's empty view). */
class RetryClickAction(private val action: () -> Any?, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        action()
    }
}

/** The day section's button: the pharmacy picked for that day (when the card allows it). */
class DayButtonClickListener(
    private val canCheckout: Boolean,
    private val isTomorrow: Boolean,
    private val pickupDate: String?,
    private val dialog: OffersMapDialog,
    private val labels: DayLabels,
    private val deliveryDay: DeliveryDay,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (canCheckout) dialog.viewModel.pickOutlet(deliveryDay)
    }
}

/** The list's rows were committed: scroll to the top when this render asked for it. */
class ListCommitCallback(
    private val renderId: Long,
    private val dialog: OffersMapDialog,
    private val update: ListScrollUpdate,
    private val binding: DialogOffersMapBinding,
    private val key: ListFilterKey,
    private val list: List<PharmacyInfo>,
) : Runnable {
    override fun run() {
        if (renderId != dialog.renderCounter) return
        if (dialog.lastState?.isListLoading == false && list.isNotEmpty()) dialog.listLoadPending = false
        if (update.scrollToTop && binding.listContainer.isVisible) {
            dialog.lastStateHolder = ListScrollState(key, null, false)
            dialog.updateListHeader(ListHeaderState.TOP, false)
            binding.pharmacyListView.scrollToPosition(0)
        }
    }
}

/** Posted layout work: 0 after the first layout and 1 after the header's rows changed: the header's touch areas. */
class ListHeaderRunnable(private val dialog: OffersMapDialog, private val kind: Int) : Runnable {
    override fun run() {
        if (dialog.view != null) dialog.setupTouchDelegate()
    }
}

/** Posted layout work on the binding: the touch areas of the header (0 root, 1 the map's head row). */
class OffersMapLayoutRunnable(private val binding: DialogOffersMapBinding, private val dialog: OffersMapDialog, private val kind: Int) : Runnable {
    override fun run() {
        if (dialog.view != null) dialog.setupTouchDelegate()
    }
}

/** The sheet's bottom padding and height follow the navigation bar. */
class BottomPaddingRunnable(private val view: View, private val bottomPadding: Int, private val height: Int) : Runnable {
    override fun run() {
        val inset = androidx.core.view.ViewCompat.getRootWindowInsets(view)
            ?.getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding + inset)
        view.layoutParams = view.layoutParams.apply { this.height = height + inset }
    }
}

/** The white strip behind the navigation bar is as tall as the bar. */
class NavBarInsetsListener(private val view: View, private val kind: Int) : androidx.core.view.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
        val bottom = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars()).bottom
        view.layoutParams = view.layoutParams.apply { height = bottom }
        return insets
    }
}

/** The list's rows keep [spacing] pixels between them. */
class OutletSpacingDecoration(private val spacing: Int) : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacing
    }
}

/** Dragging the card down by more than [dismissDistance] closes it. */
class CardDragTouchListener(
    private val card: LayoutOffersOutletCardBinding,
    private val downY: kotlin.jvm.internal.Ref.FloatRef,
    private val offset: kotlin.jvm.internal.Ref.FloatRef,
    private val tracking: kotlin.jvm.internal.Ref.BooleanRef,
    private val dragging: kotlin.jvm.internal.Ref.BooleanRef,
    private val touchSlop: Int,
    private val dismissDistance: Float,
    private val dialog: OffersMapDialog,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: android.view.MotionEvent): Boolean {
        when (event.actionMasked) {
            android.view.MotionEvent.ACTION_DOWN -> {
                downY.element = event.rawY
                tracking.element = card.cardScrollView.scrollY == 0
                dragging.element = false
            }
            android.view.MotionEvent.ACTION_MOVE -> if (tracking.element) {
                offset.element = (event.rawY - downY.element).coerceAtLeast(0f)
                if (offset.element > touchSlop) dragging.element = true
                if (dragging.element) card.root.translationY = offset.element
            }
            android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                val dismiss = dragging.element && offset.element > dismissDistance
                card.root.translationY = 0f
                tracking.element = false
                if (dismiss) dialog.viewModel.clearSelection()
                val consumed = dragging.element
                dragging.element = false
                return consumed
            }
        }
        return dragging.element
    }
}

/** The position could not be had: the geo button comes back and a message says so. */
class LocationErrorHandler(private val kind: Int, private val requestId: Long, private val dialog: OffersMapDialog) : () -> Unit {
    override fun invoke() {
        if (requestId != dialog.requestId || !dialog.started) return
        dialog.locating = false
        dialog.setMapLoading(dialog.lastState?.isUserLocationLoading == true)
        if (dialog.isAdded) android.widget.Toast.makeText(dialog.requireContext(), 2131952105, android.widget.Toast.LENGTH_LONG).show()
    }
}

/** The position found: it goes to the view model (the camera follows it when the user asked). */
class LocationResultHandler(private val requestId: Long, private val dialog: OffersMapDialog, private val moveCamera: Boolean) : (Double, Double) -> Unit {
    override fun invoke(latitude: Double, longitude: Double) {
        if (requestId != dialog.requestId || !dialog.started) return
        dialog.locating = false
        dialog.setMapLoading(false)
        dialog.viewModel.onUserLocation(latitude, longitude, moveCamera)
    }
}

/** Layout changes of the search sheet or the root: the touch areas of the header follow. */
class OffersMapLayoutListener private constructor(private val dialog: OffersMapDialog) : View.OnLayoutChangeListener {
    constructor(binding: DialogOffersMapBinding, dialog: OffersMapDialog) : this(dialog)
    constructor(dialog: OffersMapDialog, binding: DialogOffersMapBinding) : this(dialog)

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (bottom - top != oldBottom - oldTop || right - left != oldRight - oldLeft) v.post(ListHeaderRunnable(dialog, 0))
    }
}

/** The sheet's window gets the back key: it goes where the back callback sends it. */
class BackKeyListener(private val dialog: OffersMapDialog) : android.content.DialogInterface.OnKeyListener {
    override fun onKey(d: android.content.DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) callbacks.OffersMapBackCallback(2, dialog).handleOnBackPressed()
        return true
    }
}
