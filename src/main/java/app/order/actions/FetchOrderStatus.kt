/*
 * Loads one order by number and merges it into the screen state. When the request fails as stale,
 * the previous order and error are kept. When the loaded order has no number yet and its status
 * matches, a background poll starts and fills the number in later.
 */
package app.order.actions

import app.network.base.ErrorReason
import app.network.base.ErrorResult
import app.network.base.SuccessResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orders.invalidNumbers
import orders.pollOrderNumber
import ru.teltaro.android.data.remote.dto.orders.OrdersDtoKt
import ru.teltaro.android.domen.model.orders.Order

internal suspend fun OrderDetailsViewModel.fetchOrderStatus(orderNumber: String) {
    mutableState.update { it.copy(isLoading = true) }
    val result =
        orderRepository.executeSafely(
            { orderRepository.target.getOrder(orderNumber) },
            { it?.data?.let(OrdersDtoKt::toOrder) },
            null,
        )
    val order = (result as? SuccessResult<*>)?.value as Order?
    var isCanceling: Boolean
    var error: String
    var needDetails: Boolean
    mutableState.update {
        // Canceling is flagged only when the state was already canceled and the fetched order is
        // still cancellable.
        isCanceling = it.isCanceled && order != null && order.cancellable
        error = it.error
        // detailsLoaded becomes true unless the result is a stale-request error and details were
        // not loaded before.
        needDetails = it.detailsLoaded ||
            result !is ErrorResult || result.reason != ErrorReason.STALE_REQUEST
        it.copy(
            isLoading = false,
            error =
                if (order != null || result is ErrorResult && result.reason == ErrorReason.STALE_REQUEST) {
                    error
                } else {
                    (result as? ErrorResult)?.error.orEmpty().ifEmpty { "Техническая ошибка. Попробуйте еще раз" }
                },
            order = order ?: it.order,
            isCanceling = isCanceling,
            detailsLoaded = needDetails,
        )
    }
    // Если у заказа ещё нет номера, запрашиваем его в фоне и подставляем в текущий заказ.
    val orderId = mutableState.value.order
    if (orderId != null) {
        // A poll started by an earlier fetch is cancelled here, so it does not run alongside a new
        // one or outlive a fetch that no longer needs it.
        actionJob?.cancel()
        if (orderId.orderNumber.isNullOrEmpty() &&
            (
                invalidNumbers.contains(orderId.status?.id.orEmpty()) ||
                    orderId.status?.id == "9"
                )
        ) {
            actionJob =
                launch {
                    val orderNum = pollOrderNumber(orderRepository, orderId.id, clock)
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

/**
 * Each field defaults to its current value and is passed by position, so the parameter order must
 * match the OrderDetailsUiState constructor.
 */
internal fun OrderDetailsUiState.copy(
    isLoading: Boolean = this.isLoading,
    error: String = this.error,
    order: Order? = this.order,
    orderRepeated: Boolean = this.orderRepeated,
    orderCanceled: Boolean = this.orderCanceled,
    isCanceling: Boolean = this.isCanceling,
    isCanceled: Boolean = this.isCanceled,
    detailsLoaded: Boolean = this.detailsLoaded,
) = OrderDetailsUiState(isLoading, error, order, orderRepeated, orderCanceled, isCanceling, isCanceled, detailsLoaded)
