/*
 * Polls a created order's status until it is cancelled, has a number or the time budget runs out,
 * then writes the outcome to the view model's state flow. Each update is a compare-and-set loop
 * that copies the latest state, so other fields set at the same time are kept.
 */
package app.order.poll

import app.network.base.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import poll.CreatedOrderState
import ru.teltaro.android.domen.model.orders.OrderShort

/**
 * For example, with a 30000 ms budget and a 2000 ms interval, a reply at 500 ms with no number
 * leaves 29500 ms, the delay takes 2000 and the next round has 27500.
 */
internal suspend fun CoroutineScope.pollOrder(viewModel: CreatedOrderViewModel, orderId: String) {
    val stateBox = viewModel.stateFlow
    val totalTimeoutMillis = viewModel.timeoutMillis
    val clockMillis = viewModel.clock
    val startMark = clockMillis()
    var remainingMillis = totalTimeoutMillis - (clockMillis() - startMark)
    // A budget of zero or less ends at once as timed out.
    if (remainingMillis <= 0L) {
        finishPolling(stateBox)
        return
    }
    while (true) {
        val deferred = async { viewModel.fetchOrderStatus(orderId) }
        val awaited = withTimeoutOrNull(remainingMillis) {
            deferred.awaitFlow()
        }
        // Null means the wait hit the budget; the request is cancelled so it stops running in this
        // scope.
        if (awaited == null) {
            deferred.cancel()
            break
        }
        // A reply that comes after the budget counts as a time-out even if it is final.
        if (clockMillis() - startMark >= totalTimeoutMillis) break
        // A result that is not a success becomes null, so an error simply waits for the next
        // round.
        val order = (awaited as? SuccessResult<*>)?.value as OrderShort?
        if (order != null && order.isCancelled()) {
            while (true) {
                val current = stateBox.value
                if (stateBox.compareAndSet(current, current.copy(isCancelled = true, isPolling = false, isTimedOut = false))) {
                    return
                }
            }
        }
        if (order?.orderNumber.isNullOrEmpty().not()) {
            while (true) {
                val current = stateBox.value
                if (stateBox.compareAndSet(
                        current,
                        current.copy(orderNumber = order?.orderNumber, isPolling = false, isTimedOut = false)
                    )
                ) {
                    return
                }
            }
        }
        remainingMillis = totalTimeoutMillis - (clockMillis() - startMark)
        if (remainingMillis <= 0L) break
        // The delay is capped at the time left, so the last wait ends at the deadline, and the
        // time left is checked again after it.
        delay(viewModel.pollIntervalMillis.coerceAtMost(remainingMillis))
        remainingMillis = totalTimeoutMillis - (clockMillis() - startMark)
        if (remainingMillis <= 0L) break
    }
    // Reached only through a break, that is on time-out or a lost request.
    finishPolling(stateBox)
}

// Polling ran out of time or lost its request without reaching a final order state.
private fun finishPolling(
    stateFlow: MutableStateFlow<CreatedOrderState>,
) {
    // Keeps orderNumber and isCancelled as they are and sets only the two flags.
    while (true) {
        val v = stateFlow.value
        if (stateFlow.compareAndSet(v, v.copy(isPolling = false, isTimedOut = true))) return
    }
}
