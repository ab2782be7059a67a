/*
 * Holds the filter dialog's UI state in one MutableStateFlow and changes it in response to actions
 * given to handleAction. Most branches copy filtersWithApplied into a fresh map, edit it and write
 * it back. They also flip flagToUpdateUiState, so each write differs from the previous state even
 * when the map is unchanged. Option checkbox toggles are only collected in pending added and
 * removed sets until ResetFilters merges them into the selected multi filter.
 */
package app.filter

import app.presentation.flow.TracedViewModel
import coroutines.async
import com.bumptech.glide.c_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.teltaro.android.domen.model.filter.FilterAlias
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.domen.model.filter.MultiItem
import ru.teltaro.android.domen.model.filter.Value
import ru.teltaro.android.domen.model.filter.getMulti
import ru.teltaro.android.domen.model.filter.getRange

class FilterViewModel : TracedViewModel(0) {

    /**
     * The getter is renamed because a property named state would compile to getState(), clashing
     * with the getState() override that returns the read-only flow.
     */
    @get:JvmName("getMutableState")
    val state = MutableStateFlow(ProductFilterUiState("", emptyMap(), emptySet(), emptySet(), false, null))
    val stateFlow = state.asStateFlow()

    fun handleAction(action: c_2) {
        // FilterStateHolder and FilterSelected are passed to async, the other branches update
        // state before returning, and an unknown action type throws.
        when (action) {
            is FilterStateHolder -> async(this) { resetFiltersJob(action.availableFilters, action.appliedFilters, this@FilterViewModel) }
            is FilterSelected -> async(this) { UpdateFilterSelection(this@FilterViewModel, action.filter) }
            is ApplyFilters -> {
                // Only the selected multi item is cleared; the pending added and removed sets stay
                // as they are.
                state.update {
                    it.copy(multiItemSelected = null)
                }
            }
            is ClearSelection -> {
                val newFilters = mutableMapOf<FilterAlias, FilterItem>().also {
                    it.putAll(state.value.filtersWithApplied)
                }

                // Every key is kept, but its applied values are emptied: null for Range and Bool,
                // and an empty set for Multi.
                for ((alias, item) in state.value.filtersWithApplied) {
                    val newItem: FilterItem = when (item) {
                        is FilterItem.Range -> item.copy(appliedValues = null)
                        is FilterItem.Multi -> item.copy(appliedValues = Value.Multi(mutableSetOf()))
                        is FilterItem.Bool -> item.copy(appliedValues = null)
                    }

                    newFilters[alias] = newItem
                }

                state.update {
                    it.copy(
                        filtersWithApplied = newFilters,
                        flagToUpdateUiState = !it.flagToUpdateUiState
                    )
                }
            }
            is FilterClicked -> {
                val filtersWithAppliedValues = action.filter
                val filterAlias = filtersWithAppliedValues.alias
                val itemToApply: FilterItem? = when (filtersWithAppliedValues) {
                    is FilterItem.Range -> {
                        // A clicked Range must carry applied values. If they equal the values of
                        // the Range stored under the same alias, appliedValues becomes null;
                        // otherwise the clicked values are kept. If no Range is stored under that
                        // alias, itemToApply is null.
                        val appliedValuesCached = filtersWithAppliedValues.appliedValues!!
                        val appliedValuesFromState = state.value.filtersWithApplied.getRange(filterAlias)?.values
                        state.value.filtersWithApplied.getRange(filterAlias)
                            ?.copy(appliedValues = if (appliedValuesCached == appliedValuesFromState) null else filtersWithAppliedValues.appliedValues)
                    }
                    is FilterItem.Multi -> {
                        // The state must already hold a Multi under this alias; only its applied
                        // values are replaced.
                        val filtersWithAppliedValuesFromState =
                            state.value.filtersWithApplied[filterAlias] as FilterItem.Multi
                        filtersWithAppliedValuesFromState.copy(appliedValues = filtersWithAppliedValues.appliedValues)
                    }
                    is FilterItem.Bool -> {
                        val filtersWithAppliedValuesFromState =
                            state.value.filtersWithApplied[filterAlias] as FilterItem.Bool

                        // Only a true value is kept; false or a missing value clears the Bool
                        // filter.
                        filtersWithAppliedValuesFromState.copy(
                            appliedValues = if (filtersWithAppliedValues.appliedValues?.valueBool != true) null else filtersWithAppliedValues.appliedValues
                        )
                    }
                }

                val newFilters = mutableMapOf<FilterAlias, FilterItem>().also {
                    it.putAll(state.value.filtersWithApplied)
                }

                // A null alias or item leaves the map unchanged, yet the state is still rewritten
                // with the flag flipped.
                if (filterAlias != null && itemToApply != null) {
                    newFilters[filterAlias] = itemToApply
                }

                state.update {
                    it.copy(
                        filtersWithApplied = newFilters,
                        flagToUpdateUiState = !it.flagToUpdateUiState
                    )
                }
            }
            is OptionToggled -> {
                val newRemovedItemsSet = state.value.removedItemsSet.toMutableSet()
                val newAddedItemsSet = state.value.addedItemsSet.toMutableSet()

                // Each item sits in at most one pending set. Checking an item pending removal only
                // cancels that removal, and otherwise the item is added; unchecking works the
                // other way. Example: checking X gives added {X}, unchecking X empties both, and
                // unchecking Y gives removed {Y}.
                if (action.checked) {
                    if (!newRemovedItemsSet.remove(action.item)) {
                        newAddedItemsSet.add(action.item)
                    }
                } else {
                    if (!newAddedItemsSet.remove(action.item)) {
                        newRemovedItemsSet.add(action.item)
                    }
                }

                state.update {
                    it.copy(
                        removedItemsSet = newRemovedItemsSet,
                        addedItemsSet = newAddedItemsSet
                    )
                }
            }
            is ResetFilters -> {
                val multiItemSelected = state.value.multiItemSelected
                val currentMultiFilterAlias = multiItemSelected?.alias
                val newFilters: MutableMap<FilterAlias, FilterItem> = mutableMapOf<FilterAlias, FilterItem>().also {
                    it.putAll(state.value.filtersWithApplied)
                }

                // Merges the pending sets into the selected filter's applied items, adding before
                // removing: applied {A, B}, added {C} and removed {A} give {B, C}. With no
                // selection, or no Multi under its alias, the result is null and the map is kept.
                var currentMultiItems =
                    state.value.filtersWithApplied.getMulti(currentMultiFilterAlias)?.appliedValues?.multiItems?.toMutableSet()
                currentMultiItems?.addAll(state.value.addedItemsSet)
                currentMultiItems?.removeAll(state.value.removedItemsSet)

                if (currentMultiItems != null) {
                    val itemToApply = state.value.filtersWithApplied.getMulti(currentMultiFilterAlias)
                            ?.copy(appliedValues = Value.Multi(currentMultiItems))

                    if (currentMultiFilterAlias != null && itemToApply != null) {
                        newFilters[currentMultiFilterAlias] = itemToApply
                    }
                }

                // The pending sets and the selection are cleared even when nothing was merged.
                state.update {
                    it.copy(
                        filtersWithApplied = newFilters,
                        removedItemsSet = mutableSetOf(),
                        addedItemsSet = mutableSetOf(),
                        flagToUpdateUiState = !it.flagToUpdateUiState,
                        multiItemSelected = null
                    )
                }
            }
            is FilterOptionSelected -> {
                val currentMultiItemSelected = action.filterOption
                // Removes one option from the applied items read from state; the action's filter
                // needs a non-null alias and a Multi entry in state.
                val currentMultiFilterItem = mutableSetOf<MultiItem>().apply {
                    addAll((state.value.filtersWithApplied[action.filterItem.alias!!] as FilterItem.Multi).appliedValues.multiItems)
                    remove(currentMultiItemSelected)
                }

                val newFilters = mutableMapOf<FilterAlias, FilterItem>().apply {
                    putAll(state.value.filtersWithApplied)
                    // The entry stored is a copy of the action's filter item rather than the
                    // state's entry, holding the remaining items as its applied values.
                    put(action.filterItem.alias!!,
                        action.filterItem.copy(appliedValues = Value.Multi(currentMultiFilterItem)))
                }

                state.update {
                    it.copy(
                        filtersWithApplied = newFilters,
                        flagToUpdateUiState = !it.flagToUpdateUiState
                    )
                }
            }
            is FilterHandlerHolder -> action.handler(state.value.multiItemSelected != null)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getState(): StateFlow<ProductFilterUiState> = stateFlow

    /** The dialog's handlers send their events here (as handleAction). */
    fun onEvent(action: Any) = handleAction(action as c_2)
}
