/*
 * Looks up the nearest area bounds for a coordinate through the outlet repository and reports the
 * outcome to OutletMapViewModel. The result counts only while requestId equals locationSeq. On
 * success, the pending location is cleared and expanded bounds are sent with the request id. On
 * failure, locating stops and the error is stored in state.
 */
package app.map

import app.network.base.safeApiCall
import ru.teltaro.android.data.repository_impl.NearbyPointsCoroutine
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl
import ru.teltaro.android.data.repository_impl.ResponseMapper

// Owner: OutletMapViewModel
private class CartAvailabilityCoroutine (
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
        val _state = vm.state
        val repository = vm.repository
        val outletRepository = repository as OutletRepositoryImpl
        val boundsResult = safeApiCall(
            NearbyPointsCoroutine(outletRepository, lat, lng, null),
            ResponseMapper(14),
            null,
        )
        // A newer location request has started, so this result is dropped and the state is left
        // untouched.
        if (requestSeq != vm.locationSeq) return Unit
        val bounds = boundsResult.data
        if (bounds != null) {
            // clear the pending location via compareAndSet loop
            do {
                val old = _state.value
            } while (!_state.compareAndSet(old, old.copy(pendingLocation = null)))
            vm.userLocationBounds.trySend(UserLocationBoundsEffect(AreaBoundsUtil.expandBounds(bounds), requestSeq))
            return Unit
        }
        vm.isLocating = false
        // The loop retries until the update lands on the latest state value. A null message is
        // stored as an empty string.
        do {
            val old = _state.value
            val msg = boundsResult.message ?: ""
        } while (!_state.compareAndSet(old, old.copy(error = msg, pendingLocation = null)))
        return Unit
    }
}
