package app.di

import android.support.v4.media.session.ScreenAction
import app.outlets.search.SearchAtPlace
import app.outlets.search._uiState
import app.outlets.search.copy
import kotlinx.coroutines.flow.update
import app.repository.bridge.RepositoryBridge
import app.repository.bridge.RepositoryOps
import kotlinx.coroutines.launch
import outletsstate.ApplyRecentOutletQuery
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl

/** The outlets screen's view model: its actions go to the outlets search model's handler. */
class OutletsViewModel(settings: CatalogRepositoryImpl, searchHistory: RepositoryOps, repositoryBridge: RepositoryBridge?) :
    app.outlets.search.OutletsViewModel(settings, searchHistory, repositoryBridge) {

    init {
        // The recent queries the repository keeps are the ones the search sheet shows as chips.
        (searchHistory as? OutletRepositoryImpl)?.let { repository ->
            launch { repository.queue.collect { queries -> _uiState.update { it.copy(recentOutletQueries = queries) } } }
        }
    }

    fun send(action: ScreenAction) {
        if (action is ApplyRecentOutletQuery) {
            // A recent query is searched again as an address: its first place is where the map goes.
            launch {
                val place = (searchHistory as OutletRepositoryImpl).suggestPlaces(null, null, action.query).data?.firstOrNull()
                if (place != null) handleAction(SearchAtPlace(place, action.query))
            }
            return
        }
        handleAction(action)
    }
}
