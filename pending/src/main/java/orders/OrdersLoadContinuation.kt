package orders

import I5.j
import kotlinx.coroutines.flow.update
import results.executeSafely
import ru.teltaro.android.data.repository_impl.ResponseDomainMapper

suspend fun OrdersViewModel.loadOrders() {
    // The spinner shows only when nothing is on screen, so a refresh keeps the old list visible.
    stateFlow.update { it.copy(isLoading = it.orderList.isEmpty(), error = "", loadFailed = false) }
    val result = executeSafely(j(repository, null, null, 10), ResponseDomainMapper(5), null)
    val loaded = result.value
    // A retry stays pending exactly while the last load failed.
    throttle.retryPending = loaded == null
    if (loaded == null) {
        // Keep the shown list; report the error only when there is something on screen
        return stateFlow.update {
            it.copy(
                isLoading = false,
                error = if (it.orderList.isEmpty()) "" else result.errorMessage ?: "",
                loadFailed = it.orderList.isEmpty(),
            )
        }
    }
    stateFlow.update { it.copy(isLoading = false, error = "", orderList = loaded, loadFailed = false) }
    // Number polling begins only after the new list is in state.
    loader.requestOrderNumbers(this, loaded, this::submitOrder)
}
