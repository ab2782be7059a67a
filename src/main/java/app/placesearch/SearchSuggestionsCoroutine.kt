package app.placesearch

import app.network.base.ErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.domen.model.ItemPlace

internal suspend fun SearchViewModel.loadSuggestions(scope: CoroutineScope, query: String) {
    // Old results are cleared at once so they are never shown for the new query.
    state.update { it.copy(isLoading = true, results = emptyList()) }
    when (mode) {
        is SearchEmptyItem -> {
            val items = repository.searchItems(query, null, null)
            val r = items.data ?: emptyList()
            state.update {
                it.copy(
                    isLoading = false,
                    results = r,
                    error = (items as? ErrorResult)?.message ?: "",
                    noFound = items.data?.isEmpty() == true
                )
            }
        }
        is SearchQueryItem -> {
            val t = if (!state.value.streetName.isNullOrEmpty()
                && query.trim().startsWith(state.value.streetName!!.trim())
                ) ItemPlace.SuggestTag.House.value
            else
                ItemPlace.SuggestTag.Street.value or ItemPlace.SuggestTag.Metro.value
            // Coordinates are null until a street has been chosen.
            val sgs =
                (repository as OutletRepositoryImpl).suggestPlaces(
                    state.value.suggestedStreet?.center?.latitude, state.value.suggestedStreet?.center?.longitude, query
                )
            // A newer query may have cancelled this search meanwhile
            if (scope.isActive) {
                val r = sgs.data ?: emptyList()
                state.update {
                    it.copy(
                        isLoading = false,
                        results = r,
                        error = (sgs as? ErrorResult)?.message ?: "",
                        noFound = sgs.data?.isEmpty() == true
                    )
                }
            }

        }
    }
}
