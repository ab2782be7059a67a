/*
 * Loads place suggestions for a query into the view model state, branching on mode. It first marks
 * the state as loading. In SearchEmptyItem mode it searches items by the query, and in
 * SearchQueryItem mode it asks for places near the suggested street's center. Either way the
 * results, any ErrorResult message and an empty-result flag are written back.
 */
package app.placesearch

import app.network.base.ErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.domen.model.ItemPlace

internal suspend fun SearchViewModel.loadSuggestions(scope: CoroutineScope, query: String) {
    state.update { SearchUiState.copy(it, true, null, emptyList<Any>(), false, null, null, null, 0xFA) }
    when (mode) {
        is SearchEmptyItem -> {
            val items = repository.searchItems(query, null, null)
            // A null data payload is shown as an empty list, and the error text is blank unless
            // the result is an ErrorResult.
            val r = items.data ?: emptyList()
            state.update {
                // The empty flag is true only for a non-null empty list, so a failed call with
                // null data is not reported as empty.
                SearchUiState.copy(it, false, (items as? ErrorResult)?.message ?: "", r, items.data?.isEmpty() == true, null, null, null, 0xF0)
            }
        }
        is SearchQueryItem -> {
            val t = if (!state.value.streetName.isNullOrEmpty()
                && query.trim().startsWith(state.value.streetName!!.trim())
                ) ItemPlace.SuggestTag.House.value
            else
                ItemPlace.SuggestTag.Street.value or ItemPlace.SuggestTag.Metro.value
            val sgs =
                (repository as OutletRepositoryImpl).suggestPlaces(
                    state.value.suggestedStreet?.center?.latitude, state.value.suggestedStreet?.center?.longitude, query
                )
            // A newer query may have cancelled this search meanwhile
            if (scope.isActive) {
                val r = sgs.data ?: emptyList()
                state.update {
                    SearchUiState.copy(it, false, (sgs as? ErrorResult)?.message ?: "", r, sgs.data?.isEmpty() == true, null, null, null, 0xF0)
                }
            }

        }
    }
}
