package poll

import app.presentation.flow.BaseState

/**
 * State of the created-order screen while the new order's number is polled: waiting while the
 * poll runs, accepted once a number arrived, a lookup error when the poll timed out, or
 * cancelled.
 */
data class CreatedOrderState(
    val orderNumber: String? = null,
    val isPolling: Boolean = false,
    val isTimedOut: Boolean = false,
    val isCancelled: Boolean = false,
) : BaseState() {
    val isWaiting: Boolean get() = isPolling
    val isLookupError: Boolean get() = isTimedOut && !isCancelled
    val isAccepted: Boolean get() = !isPolling && !isTimedOut && !isCancelled && !orderNumber.isNullOrEmpty()
    // The screen's onResume goes on to the cart while this holds, so an accepted order (also one opened
    // with its number) stays on screen when it is come back to.
    val isCompleted: Boolean get() = !isPolling && (isTimedOut || isCancelled)
}
