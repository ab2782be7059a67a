/*
 * Rebuilds state.recentList from each recent-products emission.
 */
package app.catalog.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ProductListViewModel.loadPrimarySection() = viewModelScope.launch {
    repository.recentProductsFlowWrapper.flow.collect {
        // Only the first inner list is kept, with null items and items without data dropped; the
        // subtitle is learnees.firstId.
        state.update { state ->
            val recentList = RecentList(
                message = it.message,
                subtitle = it.data?.learnees?.firstId,
                data = it.data?.firstOrNull()?.mapNotNull { item -> item?.data }
            )
            // The list passes through handleErrorSafe before argOf wraps it.
            state.copy(recentList = argOf(handleErrorSafe(recentList)))
        }
    }
}
