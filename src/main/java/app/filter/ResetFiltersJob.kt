/*
 * Rebuilds the view model's filter map: each available filter gets emptied applied values, and
 * then the already applied filters are laid over them.
 */
package app.filter

import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.filter.FilterAlias
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.domen.model.filter.Value

fun resetFiltersJob(
    availableFilters: List<FilterItem>,
    appliedFilters: Map<FilterAlias, FilterItem>,
    viewModel: FilterViewModel
) {

    val newFilters = mutableMapOf<FilterAlias, FilterItem>()

    // Every available filter starts without applied values, in list order
    for (item in availableFilters) {
        when (item) {
            is FilterItem.Range -> newFilters[item.alias!!] = item.copy(appliedValues = null)
            is FilterItem.Multi -> newFilters[item.alias!!] = item.copy(appliedValues = Value.Multi(mutableSetOf()))
            is FilterItem.Bool -> newFilters[item.alias!!] = item.copy(appliedValues = null)
        }
    }

    // Entries in appliedFilters replace the reset ones with the same alias and keep their
    // position; aliases that are not in the list are appended after them.
    newFilters.putAll(appliedFilters)

    viewModel.state.update {
        // A copy is stored so that the clear below does not empty the map held in state.
        it.copy(filtersWithApplied = newFilters.toMutableMap())
    }
    newFilters.clear()
}
