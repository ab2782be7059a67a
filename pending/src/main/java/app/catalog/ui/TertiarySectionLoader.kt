/*
 * Mirrors recent-search emissions into state.recentSearchResult.
 */
package app.catalog.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ProductListViewModel.loadTertiarySection() = viewModelScope.launch {
    // A DataIterator payload supplies the items and learnees.types; any other data, null included,
    // gives an empty errors list. The message is kept as the subtitle in both cases.
    repository.recentSearchFlowWrapper.flow.collect { it ->
        val recentSearchResult = when (val res = it.data) {
            is DataIterator -> RecentSearchResults(
                subtitle = it.message,
                data = res.toList(),
                types=res.learnees.types,
            )

            else -> RecentSearchResults(subtitle = it.message, errors = listOf())
        }

        state.update {
            it.copy(recentSearchResult = argOf(recentSearchResult))
        }
    }
}
