/*
 * Applies the promocode through the checkout gateway and writes the result to screen state; a
 * sequence number lets only the newest request write, and a pending counter clears loading once no
 * request is in flight.
 */
package app.cart

import app.network.base.SuccessResult
import app.util.MacUtils
import kotlinx.coroutines.flow.update
import tracing.EventOutcome

internal suspend fun CartViewModel.requestCartUpdate(forceRefresh: Boolean, query: String) {
    if (forceRefresh) {
        isLoading = true
        _state.update { it.copy(isLoading = true) }
    }
    // Example: overlapping calls take sequences 1 and 2; when call 1 returns, lastUpdateTime is 2,
    // so it skips the write.
    lastUpdateTime += 1
    val updateSeq = lastUpdateTime
    // The query is sent only while the promocode field is visible; otherwise null is sent.
    val usedPromocode = if (_state.value.promocodeVisible) query else null
    lastQuery = usedPromocode
    pendingCount++
    val result = try {
        checkoutGateway.applyPromocode(usedPromocode, emptyList())
    } finally {
        pendingCount--
    }
    screenReady.finish(if (result is SuccessResult) EventOutcome.SUCCESS else EventOutcome.FAILURE)
    // Only the most recent request applies its result to the state
    if (updateSeq == lastUpdateTime) {
        val wasLoading = isLoading
        isLoading = false
        _state.update {
            it.copy(
                isLoading = if (wasLoading) false else it.isLoading,
                error = MacUtils.errorMessage(result).orEmpty().ifEmpty { result.value?.error.orEmpty() },
                cart = result.value ?: it.cart,
                awaitingCartUpdate = false,
            )
        }
    } else if (isLoading && pendingCount == 0) {
        // A stale result only clears loading, and only once no request is pending.
        isLoading = false
        _state.update { it.copy(isLoading = false) }
    }
}
