/*
 * Requests the nearest area bounds around a coordinate and turns the answer into a single map
 * event for OutletMapViewModel. A missing result, or any exception other than cancellation, makes
 * the map centre on the original point instead of showing an area.
 */
package app.map

import java.util.concurrent.CancellationException
import app.network.base.safeApiCall
import ru.teltaro.android.data.repository_impl.NearbyPointsCoroutine
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.data.repository_impl.ResponseMapper
import ru.teltaro.android.domen.model.outlets.NearestAreaBounds

// Owner: OutletMapViewModel
private class NearestAreaBoundsCoroutine (
    private val owner: OutletMapViewModel,
    private val latitude: Double,
    private val longitude: Double,
    private val requestId: Long
){
    suspend fun invokeSuspend(): Any? {
        val vm = owner
        val lat = latitude
        val lng = longitude
        val requestSeq = requestId
        val repository = vm.repository

        val bounds: NearestAreaBounds? = try {
            val outletRepository = repository as OutletRepositoryImpl
            safeApiCall(
                NearbyPointsCoroutine(outletRepository, lat, lng, null),
                ResponseMapper(14),
                null,
            ).data
        } catch (exception: Exception) {
            // Cancellation is rethrown so the coroutine still stops when cancelled. Every other
            // exception is treated the same as an empty result.
            if (exception is CancellationException) {
                throw exception
            }

            null
        }
        // Only the request that still matches fetchSeq sends an event; older requests finish
        // silently.
        if (requestSeq != vm.fetchSeq) return Unit
        val event = if (bounds != null) {
            MapEvent.Area(AreaBoundsUtil.expandBounds(bounds))
        } else {
            MapEvent.Center(lat, lng)
        }
        // trySend does not suspend, so if the channel cannot take the event it is dropped.
        vm.mapEvents.trySend(event)
        return Unit
    }
}
