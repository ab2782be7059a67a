/*
 * Loads the COMMON category once and stores it in state.commonItems, using an empty list when the
 * data is null.
 */
package app.catalog.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ProductListViewModel.loadCommonList() = viewModelScope.launch {
    repository.getCategoryAndCache("COMMON").data.let {
        val new = it ?: listOf()
        state.update {
            it.copy(
                commonItems = new
            )
        }
    }
}
