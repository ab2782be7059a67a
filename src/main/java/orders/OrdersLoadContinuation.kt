/*
 * Loads orders into the OrdersViewModel state, keeps the shown list on failure and flags a retry.
 * On success it hands the list to the loader, whose late-arriving numbers are merged back through
 * submitOrder.
 */
package orders

import app.network.base.ErrorResult
import app.network.base.SuccessResult
import kotlinx.coroutines.flow.update
import ru.teltaro.android.data.remote.dto.orders.OrdersDtoKt
import ru.teltaro.android.domen.model.orders.Order

suspend fun OrdersViewModel.loadOrders() {
    // The spinner shows only when the screen is empty, so a refresh keeps the current list
    // visible.
    stateFlow.update { it.copy(isLoading = it.orderList.isEmpty(), error = "", loadFailed = false) }
    val result = repository.executeSafely(
        { repository.target.getOrders(null) },
        { it?.data?.items?.let(OrdersDtoKt::toOrders) ?: emptyList() },
        null,
    )
    @Suppress("UNCHECKED_CAST")
    val loaded = (result as? SuccessResult<*>)?.value as List<Order>?
    throttle.retryPending = loaded == null
    if (loaded == null) {
        // Keep the shown list; report the error only when there is something on screen
        return stateFlow.update {
            it.copy(
                isLoading = false,
                error = if (it.orderList.isEmpty()) "" else (result as? ErrorResult)?.error ?: "",
                loadFailed = it.orderList.isEmpty(),
            )
        }
    }
    stateFlow.update { it.copy(isLoading = false, error = "", orderList = loaded, loadFailed = false) }
    loader.requestOrderNumbers(this, loaded, this::submitOrder)
}

/** Puts a number that arrived later into the order it belongs to. */
fun OrdersViewModel.submitOrder(orderId: String, orderNumber: String) {
    // Each arriving number is applied to the latest state inside update, so several arrivals don't
    // overwrite one another.
    stateFlow.update { it.copy(orderList = withOrderNumber(it.orderList as List<Order>, orderId, orderNumber)) }
}

/**
 * Works like a data-class copy: each omitted field keeps its current value.
 */
internal fun OrdersState.copy(
    isLoading: Boolean = this.isLoading,
    error: String = this.error,
    orderList: List<*> = this.orderList,
    loadFailed: Boolean = this.loadFailed,
) = OrdersState(isLoading, error, orderList, loadFailed)
