/*
 * Backs the place search screen with a single SearchUiState flow, reacting to user events and
 * reloading suggestions as the query changes. The init collector watches query changes, waits for
 * 500 ms of quiet, then cancels any running load before launching a new one, so only the latest
 * query writes results. handleEvent stores typed text as the query. On item selection it passes
 * the item to the mode's action or filter. A street not yet matched by the typed text is instead
 * written into the state.
 */
package app.placesearch

import navigation.NavigationHelper
import app.orders.adapter.SearchResult
import app.presentation.flow.TracedViewModel
import app.repository.bridge.RepositoryOps
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.teltaro.android.domen.model.ItemLocation
import ru.teltaro.android.domen.model.ItemPlace

class SearchViewModel(
    internal val repository: RepositoryOps,
    internal val mode: ListItem
): TracedViewModel() {

    internal val state = MutableStateFlow(SearchUiState(false, "", emptyList<Any>(), false, mode.title, null, null, false))

    private val uiState = state.asStateFlow()

    override fun getState(): StateFlow<SearchUiState> = uiState

    /**
     * The current suggestion load, kept so each new query can cancel the previous one.
     */
    private var job: Job? = null

    init {
        // Reload suggestions whenever the typed query settles
        launch(dispatchProvider) {
            // Only query changes pass through, and drop(1) skips the current value so creating the
            // model triggers no load. Typing "a" then "ab" within 500 ms loads once, for "ab".
            uiState
                .distinctUntilChanged { old, new -> old.query == new.query }
                .drop(1)
                .debounce(500)
                .collect { s ->
                    job?.cancel()
                    // The launched block's own scope is passed so loadSuggestions can see its
                    // cancellation.
                    job = launch(dispatchProvider) { loadSuggestions(this, s.query) }
                }
        }
    }

    fun handleEvent(event: NavigationHelper) {
        when (event) {
            is TextTransition -> {
                state.update { SearchUiState.copy(it, false, null, null, false, event.text, null, null, 0xEF) }
            }
            is ItemTransition -> when (this.mode) {
                is SearchEmptyItem -> {
                    mode.action(event.item as ItemLocation)
                    state.update { SearchUiState.copy(it, false, null, null, false, null, null, null, 0x7F) }
                }
                is SearchQueryItem -> {
                    // Items that are not places are ignored.
                    val place = event.item as? ItemPlace ?: return
                    when (place.tag) {
                        ItemPlace.SuggestTag.House -> {
                            confirmPlace(place)
                        }
                        ItemPlace.SuggestTag.Street -> {
                            val query = state.value.streetName
                            // A street pick is confirmed only when the stored street name is set
                            // and the typed text already starts with it.
                            val goodQuery = !query.isNullOrEmpty()
                                    && event.text.trim().startsWith(state.value.streetName?.trim() ?: "")
                            if (goodQuery) confirmPlace(place)
                            else state.update {
                                SearchUiState.copy(it, false, null, null, false, place.description, place, place.description, 0x8F)
                            }
                        }
                        else -> {
                            confirmPlace(place)
                        }
                    }
                }
            }
            is EmptyTransition -> launch(dispatchProvider) {
                // Waits for the current state and handles its first result, if any, as though it
                // were selected; an empty list does nothing.
                state.first().results.firstOrNull()
                    ?.let { handleEvent(ItemTransition((it as SearchResult).description, it)) }
            }
        }
    }

    /**
     * Only in SearchQueryItem mode does confirming pass the place and its address to the mode's
     * filter and reset the state; in other modes it does nothing.
     */
    private fun confirmPlace(place: ItemPlace) {
        (mode as? SearchQueryItem)?.let { mode ->
            mode.filter(place, place.address)
            state.update { SearchUiState.copy(it, false, null, null, false, null, null, null, 0x7F) }
        }
    }

}
