package app.filter

import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.filter.FilterAlias
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.domen.model.filter.MultiItem

/** The filter state's copy with named arguments (ProductFilterUiState is Java; its static copy takes a mask). */
@Suppress("UNCHECKED_CAST")
fun ProductFilterUiState.copy(
    error: String? = this.error,
    filtersWithApplied: Map<FilterAlias, FilterItem> = this.filtersWithApplied as Map<FilterAlias, FilterItem>,
    removedItemsSet: Set<MultiItem> = this.removedItemsSet as Set<MultiItem>,
    addedItemsSet: Set<MultiItem> = this.addedItemsSet as Set<MultiItem>,
    flagToUpdateUiState: Boolean = this.flagToUpdateUiState,
    multiItemSelected: FilterItem.Multi? = this.multiItemSelected
): ProductFilterUiState =
    ProductFilterUiState(error, filtersWithApplied, removedItemsSet, addedItemsSet, flagToUpdateUiState, multiItemSelected)

/** FilterSelected's step (the first commit's UpdateFilterSelection lambda): the chosen Multi filter becomes the selected one. */
@Suppress("FunctionName")
fun UpdateFilterSelection(viewModel: FilterViewModel, filterItem: FilterItem.Multi) {
    viewModel.state.update { it.copy(multiItemSelected = filterItem) }
}

/** getRange/getMulti for an alias that may be missing (no alias: no filter). */
fun Map<FilterAlias, FilterItem>.getRange(alias: FilterAlias?): FilterItem.Range? =
    alias?.let { ru.teltaro.android.domen.model.filter.AppliedFiltersKt.getRange(this, it) }

fun Map<FilterAlias, FilterItem>.getMulti(alias: FilterAlias?): FilterItem.Multi? =
    alias?.let { ru.teltaro.android.domen.model.filter.AppliedFiltersKt.getMulti(this, it) }
