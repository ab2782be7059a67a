/*
 * Runs a debounced place search for the map view model: it waits, drops stale requests, marks
 * loading, picks a center point, fetches suggestions around it and publishes them. Both staleness
 * checks compare against the current request and query.
 */
package app.map

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.domen.model.ItemPlace

/** Поиск мест по запросу: задержка 250 мс, затем подсказки вокруг выбранной точки. */
internal suspend fun OutletMapViewModel.placeSearchCoroutine(requestId : Long, queryText: String) {
    // If a newer search cancels this coroutine during the delay, it stops before touching state.
    delay(250L)
    if (!isSameOutlet(requestId, queryText)) return
    _state.update { it.copy(placesLoading = true) }

    val current = _state.value
    val vp = lastEvent
    // Center precedence: user location, then the middle of the last viewport (tops 56 and bottoms
    // 55 give latitude 55.5), then the initial map position, then the fixed default.
    val (lat, lng) = when {
        current.userLatitude != null && current.userLongitude != null ->
            current.userLatitude to current.userLongitude
        vp != null ->
            (vp.latTop + vp.latBottom) / 2 to (vp.lonLeft + vp.lonRight) / 2
        current.initialMapLat != null && current.initialMapLon != null ->
            current.initialMapLat to current.initialMapLon
        // координаты по умолчанию
        else -> 55.7540471 to 37.620405
    }

    val suggestions = try {
        ItemPlace.SuggestTag.All.value
        (cartRepository as OutletRepositoryImpl)
            .suggestPlaces(lat, lng, queryText)
            .data ?: emptyList()
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the search stops it instead of reporting empty suggestions.
        throw e
    } catch (_: Throwable) {
        emptyList()
    }
    // The request may have been superseded while suggestions were loading.
    if (!isSameOutlet(requestId, queryText)) return
    _state.update { s -> s.copy(suggestions = suggestions, placesLoading = false) }
}
