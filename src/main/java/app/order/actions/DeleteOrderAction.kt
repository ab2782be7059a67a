/*
 * Cancels an order with a reason, stores the outcome in screen state, then reloads the order
 * whatever the result.
 */
package app.order.actions

import app.network.base.ErrorResult
import app.network.base.SuccessResult
import ru.teltaro.android.domen.request.DeleteOrderData
import kotlinx.coroutines.flow.update

internal suspend fun OrderDetailsViewModel.deleteOrderAction(
    orderId: String,
    reason: String,
) {
    mutableState.update { it.copy(isCanceling = true) }
    val result = orderRepository.executeSafelyNoHandler { orderRepository.source.deleteOrder(orderId, DeleteOrderData(reason)) }
    val isSuccess = result is SuccessResult<*>
    mutableState.update {
        it.copy(
            orderCanceled = isSuccess,
            isCanceling = isSuccess,
            isCanceled = it.isCanceled || isSuccess,
            error = buildString {
                // On failure this is the server's error text, or a default message if that text is
                // absent or empty; on success error stays empty.
                if (!isSuccess) append((result as? ErrorResult)?.error.orEmpty().ifEmpty { "Возникла ошибка при удалении заказа" })
            },
        )
    }
    loadOrder(orderId)
}
