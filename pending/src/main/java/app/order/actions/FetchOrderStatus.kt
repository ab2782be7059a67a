package app.order.actions

import app.coroutines.launchJob
import app.network.base.ErrorReason
import app.network.base.ErrorResult
import app.network.base.SuccessResult
import kotlinx.coroutines.flow.update
import orders.OrderNumbers

internal suspend fun OrderDetailsViewModel.fetchOrderStatus(orderNumber: String) {
    mutableState.update { it.copy(isLoading = true) }
    val result =
        orderRepository.executeSafely(
            transform = {
                orderRepository.getOrderStatus(orderNumber)
            },
            dtoMapper = {
                with(orderMapper) { it.map() }
            },
        )
    val order = (result as? SuccessResult)?.data
    var isCanceling: Boolean
    var error: String
    var needDetails: Boolean
    mutableState.update {
        // True only if the state is already canceled and the fresh order is still cancellable.
        isCanceling = it.isCanceled && order != null && order.cancellable
        error = it.error
        // Once true, detailsLoaded stays true. Otherwise it becomes true unless the failure is a
        // stale request.
        needDetails = it.detailsLoaded ||
            result !is ErrorResult || result.reason != ErrorReason.STALE_REQUEST
        it.copy(
            isLoading = false,
            error =
                if (order != null || result is ErrorResult && result.reason == ErrorReason.STALE_REQUEST) {
                    error
                } else {
                    result.message.orEmpty().ifEmpty { "Техническая ошибка. Попробуйте еще раз" }
                },
            order = order ?: it.order,
            isCanceling = isCanceling,
            detailsLoaded = needDetails,
        )
    }
    // Если у заказа ещё нет номера, запрашиваем его в фоне и подставляем в текущий заказ.
    val orderId = mutableState.value.order
    if (orderId != null) {
        // Any earlier polling job is cancelled whenever an order is present, so at most one poll
        // runs.
        actionJob?.cancel()
        // Polling starts only when the number is missing and the status id is in invalidNumbers or
        // equals "9".
        if (orderId.orderNumber.isNullOrEmpty() &&
            (
                OrderNumbers.invalidNumbers.contains(orderId.status?.id.orEmpty()) ||
                    orderId.status?.id == "9"
                )
        ) {
            actionJob =
                launchJob(this) {
                    val orderNum = OrderNumbers.pollOrderNumber(orderRepository, orderId.id, clock)
                    if (orderNum != null) {
                        mutableState.update { state ->
                            state.copy(
                                order = state.order?.takeIf { it.id == orderId.id }?.copy(orderNumber = orderNum)
                                    ?: state.order,
                            )
                        }
                    }
                }
        }
    }
}
