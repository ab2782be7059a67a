package app.placesearch

import app.orders.adapter.SearchResult
import app.presentation.flow.BaseState
import ru.teltaro.android.domen.model.ItemPlace

/**
 * The place search sheet's state: the query, its results, and the street chosen so far when a
 * house is being looked for. finished closes the sheet.
 */
data class SearchUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String = "",
    @JvmField val results: List<SearchResult> = emptyList(),
    @JvmField val noFound: Boolean = false,
    @JvmField val query: String = "",
    @JvmField val suggestedStreet: ItemPlace? = null,
    @JvmField val streetName: String? = null,
    @JvmField val finished: Boolean = false,
) : BaseState()
