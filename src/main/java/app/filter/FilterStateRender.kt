package app.filter

import android.view.View
import app.adapter.MultiTypeAdapter
import ru.teltaro.android.R
import ru.teltaro.android.domen.model.filter.FilterAlias
import ru.teltaro.android.domen.model.filter.FilterItem
import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog

/** The first commit's StateCollector kind 12 (the merged MailingActionHandler's case 12): the sheet shows the state. */
internal fun ProductFilterDialog.renderFilterState(state: ProductFilterUiState) {
    val hasAttribute = state.multiItemSelected
    val sessionState = state.filtersWithApplied
    // Only the filters that have applied values, keyed by alias in insertion order. A Multi
    // filter counts only with at least one selected item.
    val activeAttributes = LinkedHashMap<FilterAlias, FilterItem>()
    for (element in sessionState.values) {
        when (element) {
            is FilterItem.Range -> if (element.appliedValues != null) activeAttributes[element.alias!!] = element
            is FilterItem.Multi -> if (element.appliedValues.multiItems.isNotEmpty()) activeAttributes[element.alias!!] = element
            is FilterItem.Bool -> if (element.appliedValues != null) activeAttributes[element.alias!!] = element
        }
    }
    // Assigned before the reset button's visibility reads it below.
    selectedOptions = activeAttributes
    // A selected filter switches the dialog from the filter list to that filter's options.
    val isFilterSelected = hasAttribute != null
    (filtersAdapter.value as MultiTypeAdapter).submitList(sessionState.values.toList())
    val binding = binding2
    binding.filtersRecyclerView.visibility = if (!isFilterSelected) View.VISIBLE else View.GONE
    binding.multiOptionsRecyclerView.visibility = if (isFilterSelected) View.VISIBLE else View.GONE
    // INVISIBLE rather than GONE keeps the header layout from shifting between the two modes.
    binding.backImageView.visibility = if (!isFilterSelected) View.INVISIBLE else View.VISIBLE
    binding.resetTextView.visibility =
        if (!isFilterSelected && activeAttributes.isNotEmpty()) View.VISIBLE else View.INVISIBLE
    binding.titleTextView.text = hasAttribute?.name ?: getString(R.string.filter_title)
    binding.findEditText.visibility = if (hasAttribute?.alias in aliasOrder) View.VISIBLE else View.GONE
    binding.findEditText.hint = getString(R.string.filter_find_hint, hasAttribute?.alias?.findField)
    // Returning to the list drops any text typed for the previous filter.
    if (hasAttribute == null) {
        binding.findEditText.text?.clear()
    }
}
