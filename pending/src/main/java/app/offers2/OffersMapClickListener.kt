/*
 * Routes clicks from the offers map dialog to the matching action, with the constructor's fixed
 * index choosing one branch of a single when. Most branches send an event to the dialog's view
 * model or call a dialog method. Three branches build bottom sheets (site filter, sort and list
 * filter), store the new binding on the dialog, and wire each control to a dismiss action or to
 * another listener instance. They then refresh the sheet from the dialog's lastState when one
 * exists. Index 20 opens the search overlay and fills it from that same state, and only indices 14
 * and 21 read the clicked item.
 */
package app.offers2

import android.view.View
import android.view.WindowManager

import app.analytics.AnalyticsTracker
import app.dispatch.ActionRunnable
import app.map.OnBackPressed
import app.map.OnCloseFilter
import app.map.OnDeliveryDayFilter
import app.map.OnOutletTap
import app.map.OnRetry
import app.map.OnSelectListMode
import app.sheet.SheetDialogHolder
import app.util.MacUtils
import app.util.container.ImageLoader

import ru.teltaro.android.R
import ru.teltaro.android.databinding.DialogOffersListFilterBinding
import ru.teltaro.android.databinding.DialogOffersListSortBinding
import ru.teltaro.android.databinding.DialogOffersMapFilterBinding
import ru.teltaro.android.domen.model.ItemPlace
import ru.teltaro.android.domen.model.outlets.DeliveryDay
import ru.teltaro.android.domen.model.outlets.PharmacyInfo
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog

/**
 * Each instance is bound to one dialog and one index for its whole life, so every control gets its
 * own instance; as a Function1<Any, Unit> it can be handed to ImageLoader.setOnClick like the
 * other actions below.
 */
class OffersMapClickListener(
    private val dialog: OffersMapDialog,
    private val index: Int,
) : Function1<Any, Unit> {

    /**
     * An index with no branch of its own, such as 29 given to the site filter's today chip, falls
     * to else and dispatches the today delivery filter.
     */
    override fun invoke(item: Any) {
        // Both values are fetched on every call, though only the auth branches (7, 12, 26) and the
        // retry branches (6, 11, 25, 28) use them.
        val authAction = ChangeCallback
        val retryEvent = OnRetry
        when (index) {
            0 -> {
                // Index 0 closes the dialog through dismissWithResult and ignores the item.
                this.dialog.dismissWithResult()
            }

            1 -> {
                val dialogOffersMapFilterBinding =
                    DialogOffersMapFilterBinding.inflate(this.dialog.getLayoutInflater())
                val offersMapDialog = this.dialog
                val requireContext = offersMapDialog.requireContext()
                // A fresh sheet and binding are built on every click, and the new binding replaces
                // whatever the dialog held before.
                val sheetDialogHolder = SheetDialogHolder(requireContext)
                sheetDialogHolder.setContentView(dialogOffersMapFilterBinding.root)
                // Each sheet passes its own number to SheetDismissListener: 1 here, 2 for the sort
                // sheet and 0 for the list filter sheet.
                sheetDialogHolder.setOnDismissListener(
                    SheetDismissListener(
                        dialog,
                        1
                    )
                )
                // The dialog keeps this binding, so it holds the views of the sheet that is
                // currently open.
                offersMapDialog.siteFilterBinding = dialogOffersMapFilterBinding
                val siteFilterClose = dialogOffersMapFilterBinding.siteFilterClose
                // The close and show buttons both go to SheetDismissClickAction with the same
                // sheet and differ only in the number passed (2 and 3).
                ImageLoader.setOnClick(
                    siteFilterClose,
                    SheetDismissClickAction(sheetDialogHolder, 2)
                )
                val siteShowPharmaciesButton = dialogOffersMapFilterBinding.siteShowPharmaciesButton
                ImageLoader.setOnClick(
                    siteShowPharmaciesButton,
                    SheetDismissClickAction(sheetDialogHolder, 3)
                )
                // Two chips reuse this class with indices 28 and 29, so a tap re-enters invoke on
                // another branch; the remaining rows use OffersFilterClickAction.
                val siteChipAllInStock = dialogOffersMapFilterBinding.siteChipAllInStock
                ImageLoader.setOnClick(
                    siteChipAllInStock,
                    OffersMapClickListener(dialog, 28)
                )
                val siteChipToday = dialogOffersMapFilterBinding.siteChipToday
                ImageLoader.setOnClick(
                    siteChipToday,
                    OffersMapClickListener(dialog, 29)
                )
                val siteChipTomorrow = dialogOffersMapFilterBinding.siteChipTomorrow
                ImageLoader.setOnClick(
                    siteChipTomorrow,
                    OffersFilterClickAction(dialog, 0)
                )
                val siteSortClosestRow = dialogOffersMapFilterBinding.siteSortClosestRow
                ImageLoader.setOnClick(
                    siteSortClosestRow,
                    OffersFilterClickAction(dialog, 2)
                )
                val siteSortPriceRow = dialogOffersMapFilterBinding.siteSortPriceRow
                ImageLoader.setOnClick(
                    siteSortPriceRow,
                    OffersFilterClickAction(dialog, 3)
                )
                sheetDialogHolder.show()
                // Dim the content behind the sheet
                val window = sheetDialogHolder.window
                // If no window is attached, the sheet is left undimmed and the code does not fail.
                if (window != null) {
                    // FLAG_DIM_BEHIND must be set for the dim amount to take effect.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    window.setDimAmount(0.25f)
                }
                // The sheet takes 60% of the screen height and opens expanded
                val peekHeight = MacUtils.round(offersMapDialog.getResources().getDisplayMetrics().heightPixels.toFloat() * 0.6f)
                // design_bottom_sheet is the Material bottom sheet container. If it is not found,
                // its height is left alone, but the peek height below is still applied.
                val bottomSheet = sheetDialogHolder.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val bottomSheetParams = bottomSheet.getLayoutParams()
                    bottomSheetParams.height = peekHeight
                    bottomSheet.setLayoutParams(bottomSheetParams)
                }
                val root2 = dialogOffersMapFilterBinding.root
                val rootParams = root2.getLayoutParams()
                // -1 is MATCH_PARENT, so the inflated content fills the resized container instead
                // of wrapping its children.
                rootParams.height = -1
                root2.setLayoutParams(rootParams)
                val behavior = sheetDialogHolder.getBehavior()
                behavior.setPeekHeight(peekHeight)
                // 3 is the expanded state of Material's BottomSheetBehavior.
                behavior.setState(3)
                // Posting defers the ActionRunnable until the root view's message queue runs,
                // which comes after the sheet has been shown and resized.
                dialogOffersMapFilterBinding.root.post(ActionRunnable(22, dialogOffersMapFilterBinding))
                this.dialog.viewModel.dispatch(OnCloseFilter)
                val state = this.dialog.lastState
                // With no state yet, the chips stay as inflated.
                if (state != null) {
                    this.dialog.updateSiteFilters(state)
                }
            }

            2 -> {
                // OnSelectListMode gets false at indices 2 and 23 and true at index 3.
                this.dialog.viewModel.dispatch(OnSelectListMode(false))
            }

            3 -> {
                this.dialog.viewModel.dispatch(OnSelectListMode(true))
            }

            4 -> {
                // Indices 4, 8 and 22 dispatch the same today filter, and 5, 9 and 24 dispatch the
                // tomorrow filter.
                this.dialog.viewModel.dispatch(OnDeliveryDayFilter(DeliveryDay.TODAY))
            }

            5 -> {
                this.dialog.viewModel.dispatch(OnDeliveryDayFilter(DeliveryDay.TOMORROW))
            }

            6 -> {
                // Indices 6, 11, 25 and 28 all dispatch this same retry event.
                this.dialog.viewModel.dispatch(retryEvent)
            }

            7 -> {
                // Indices 7, 12 and 26 all pass the same ChangeCallback to requestAuthAction.
                this.dialog.requestAuthAction(authAction)
            }

            8 -> {
                this.dialog.viewModel.dispatch(OnDeliveryDayFilter(DeliveryDay.TODAY))
            }

            9 -> {
                this.dialog.viewModel.dispatch(OnDeliveryDayFilter(DeliveryDay.TOMORROW))
            }

            10 -> {
                // The sort sheet is built like the site filter sheet, but showing and sizing are
                // left to setupSortSheet.
                val dialogOffersListSortBinding =
                    DialogOffersListSortBinding.inflate(this.dialog.getLayoutInflater())
                val offersMapDialog2 = this.dialog
                val requireContext2 = offersMapDialog2.requireContext()
                val sheetDialogHolder2 = SheetDialogHolder(requireContext2)
                sheetDialogHolder2.setContentView(dialogOffersListSortBinding.root)
                sheetDialogHolder2.setOnDismissListener(
                    SheetDismissListener(
                        dialog,
                        2
                    )
                )
                offersMapDialog2.sortBinding = dialogOffersListSortBinding
                val listSortClose = dialogOffersListSortBinding.listSortClose
                ImageLoader.setOnClick(
                    listSortClose,
                    SheetDismissClickAction(sheetDialogHolder2, 4)
                )
                val listSortClosestRow = dialogOffersListSortBinding.listSortClosestRow
                // The closest row passes 1 and the price row passes 0 to SortChoiceAction, which
                // also holds the sheet so it can reach it.
                ImageLoader.setOnClick(
                    listSortClosestRow,
                    SortChoiceAction(sheetDialogHolder2, dialog, 1)
                )
                val listSortPriceRow = dialogOffersListSortBinding.listSortPriceRow
                ImageLoader.setOnClick(
                    listSortPriceRow,
                    SortChoiceAction(sheetDialogHolder2, dialog, 0)
                )
                // setupSortSheet gets 174 for this sheet and 310 for the list filter sheet; it
                // runs before the sort icons are refreshed from state.
                this.dialog.setupSortSheet(sheetDialogHolder2, 174, dialogOffersListSortBinding.root)
                val state = this.dialog.lastState
                if (state != null) {
                    this.dialog.updateSortIcons(state)
                }
            }

            11 -> {
                this.dialog.viewModel.dispatch(retryEvent)
            }

            12 -> {
                this.dialog.requestAuthAction(authAction)
            }

            13 -> {
                // The list filter sheet follows the same pattern, and its five option rows reuse
                // this class with indices 22 and 24 to 27.
                val dialogOffersListFilterBinding =
                    DialogOffersListFilterBinding.inflate(this.dialog.getLayoutInflater())
                val offersMapDialog3 = this.dialog
                val requireContext3 = offersMapDialog3.requireContext()
                val sheetDialogHolder3 = SheetDialogHolder(requireContext3)
                sheetDialogHolder3.setContentView(dialogOffersListFilterBinding.root)
                sheetDialogHolder3.setOnDismissListener(
                    SheetDismissListener(
                        dialog,
                        0
                    )
                )
                offersMapDialog3.listFilterBinding = dialogOffersListFilterBinding
                val listFilterClose = dialogOffersListFilterBinding.listFilterClose
                ImageLoader.setOnClick(
                    listFilterClose,
                    SheetDismissClickAction(sheetDialogHolder3, 0)
                )
                val listFilterShowButton = dialogOffersListFilterBinding.listFilterShowButton
                ImageLoader.setOnClick(
                    listFilterShowButton,
                    SheetDismissClickAction(sheetDialogHolder3, 1)
                )
                val listFilterToday = dialogOffersListFilterBinding.listFilterToday
                ImageLoader.setOnClick(
                    listFilterToday,
                    OffersMapClickListener(dialog, 22)
                )
                val listFilterTomorrow = dialogOffersListFilterBinding.listFilterTomorrow
                ImageLoader.setOnClick(
                    listFilterTomorrow,
                    OffersMapClickListener(dialog, 24)
                )
                val listFilterAllInStock = dialogOffersListFilterBinding.listFilterAllInStock
                ImageLoader.setOnClick(
                    listFilterAllInStock,
                    OffersMapClickListener(dialog, 25)
                )
                val listFilterFavorites = dialogOffersListFilterBinding.listFilterFavorites
                ImageLoader.setOnClick(
                    listFilterFavorites,
                    OffersMapClickListener(dialog, 26)
                )
                val listFilterReset = dialogOffersListFilterBinding.listFilterReset
                ImageLoader.setOnClick(
                    listFilterReset,
                    OffersMapClickListener(dialog, 27)
                )
                // The same setup call as the sort sheet is used here, and only the number passed
                // differs.
                this.dialog.setupSortSheet(sheetDialogHolder3, 310, dialogOffersListFilterBinding.root)
                val state = this.dialog.lastState
                if (state != null) {
                    this.dialog.updateListFilters(state)
                }
            }

            14 -> {
                // The item must be an ItemPlace or the cast throws ClassCastException. The overlay
                // is hidden only after the suggestion has been handed to the dialog.
                val itemPlace = item as ItemPlace
                this.dialog.onSuggestionSelected(itemPlace)
                this.dialog.hideSearchOverlay()
            }

            15 -> {
                this.dialog.hideSearchOverlay()
            }

            16 -> {
                this.dialog.hideSearchOverlay()
            }

            17 -> {
                this.dialog.hideSearchOverlay()
                // The overlay is hidden before the permission request starts.
                this.dialog.requestLocationPermission()
            }

            18 -> {
                this.dialog.setSearchActive(false)
            }

            19 -> {
                this.dialog.setSearchActive(true)
            }

            20 -> {
                // Each read of lastState is null-checked on its own. A null state means map mode,
                // an empty draft, no suggestions and no loading.
                val modeState = this.dialog.lastState
                val listMode = modeState != null && modeState.isListMode
                val searchOverlayInclude = this.dialog.createInitialState().searchOverlayInclude
                val tracker = this.dialog.presenter.value
                // The presenter's value must be an AnalyticsTracker, or the cast throws before the
                // overlay opens.
                AnalyticsTracker.trackSimpleEvent(tracker as AnalyticsTracker, "delivery_address_selection_started")
                this.dialog.setSearchOverlayLayout(listMode)
                val draftState = this.dialog.lastState
                var strValue = draftState?.searchDraft
                if (strValue == null) {
                    strValue = ""
                }
                // Fill the input without triggering the search text watcher
                this.dialog.suppressSearchWatcher = true
                // The flag is set only around this programmatic setText and cleared right after
                // it, so user typing is not covered by it.
                searchOverlayInclude.searchOverlayInput.setText(strValue as CharSequence)
                // Example: a draft of "abc" puts the cursor at 3, after its last character.
                searchOverlayInclude.searchOverlayInput.setSelection(strValue.length)
                this.dialog.suppressSearchWatcher = false
                this.dialog.updateSearchIcons(strValue)
                val suggestionsState = this.dialog.lastState
                var suggestions = suggestionsState?.searchSuggestions
                if (suggestions == null) {
                    suggestions = emptyList()
                }
                val suggestionsLoading = suggestionsState != null && suggestionsState.searchSuggestionsLoading
                // The overlay content is refreshed before the overlay becomes visible, so it never
                // shows stale suggestions.
                this.dialog.updateSearchOverlay(strValue, suggestions, suggestionsLoading)
                // 0 is View.VISIBLE, and bringToFront draws the overlay above its sibling views.
                searchOverlayInclude.root.setVisibility(0)
                searchOverlayInclude.root.bringToFront()
                val toolbarState = this.dialog.lastState
                // The toolbar follows list mode and is treated as map mode when no state exists.
                this.dialog.updateToolbarVisibility(toolbarState != null && toolbarState.isListMode)
                // The keyboard is requested last, once the input is visible and filled.
                ImageLoader.showKeyboard(searchOverlayInclude.searchOverlayInput)
            }

            21 -> {
                // The item must be a PharmacyInfo, and only its id goes into OnOutletTap.
                val outletId = (item as PharmacyInfo).id
                this.dialog.viewModel.dispatch(OnOutletTap(outletId))
            }

            22 -> {
                this.dialog.viewModel.dispatch(OnDeliveryDayFilter(DeliveryDay.TODAY))
            }

            23 -> {
                this.dialog.viewModel.dispatch(OnSelectListMode(false))
            }

            24 -> {
                this.dialog.viewModel.dispatch(OnDeliveryDayFilter(DeliveryDay.TOMORROW))
            }

            25 -> {
                this.dialog.viewModel.dispatch(retryEvent)
            }

            26 -> {
                this.dialog.requestAuthAction(authAction)
            }

            27 -> {
                this.dialog.viewModel.dispatch(OnBackPressed)
            }

            28 -> {
                this.dialog.viewModel.dispatch(retryEvent)
            }

            else -> {
                // This branch handles every unmatched index, including 29 from the site filter's
                // today chip.
                this.dialog.viewModel.dispatch(OnDeliveryDayFilter(DeliveryDay.TODAY))
            }
        }
    }
}
