/*
 * Routes screen events to one polling job whose progress all goes through stateFlow. A new
 * PollRequest, or REFRESH after a timeout, runs start, which either shows a number already in the
 * request or launches pollOrder in this view model's scope with the order id.
 */
package app.order.poll

import app.presentation.flow.TracedViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import poll.CreatedOrderState
import poll.OrderPollEvent
import poll.PollRequest
import ru.teltaro.android.data.repository_impl.SourceTargetHolder

/**
 * Polls a newly created order until the server gives it a number, cancels it, or
 * [timeoutMillis] runs out; a refresh after a timeout polls again.
 */
class CreatedOrderViewModel(val repository: SourceTargetHolder) : TracedViewModel() {
    val stateFlow = MutableStateFlow(CreatedOrderState())
    val timeoutMillis = 60_000L
    val pollIntervalMillis = 3_000L
    val clock: () -> Long = System::currentTimeMillis
    private var request: PollRequest? = null
    private var job: Job? = null

    override fun getState() = stateFlow

    /**
     * An equal request is ignored, so a running poll is not restarted. Events other than
     * PollRequest and REFRESH do nothing.
     */
    fun send(event: Any) {
        when (event) {
            is PollRequest -> if (request != event) start(event)
            OrderPollEvent.REFRESH -> request?.takeIf { stateFlow.value.isTimedOut }?.let(::start)
        }
    }

    private fun start(event: PollRequest) {
        request = event
        // Cancelling first leaves at most one poll job running.
        job?.cancel()
        if (!event.orderNumber.isNullOrEmpty()) {
            // The state is replaced whole, so polling and timeout flags reset.
            stateFlow.value = CreatedOrderState(orderNumber = event.orderNumber)
            return
        }
        // Clearing isTimedOut makes a second REFRESH do nothing until this poll times out.
        stateFlow.update { it.copy(isPolling = true, isTimedOut = false) }
        job = launch { pollOrder(this@CreatedOrderViewModel, event.orderId) }
    }
}
