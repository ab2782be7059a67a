/*
 * Polls for an order's number and calls onResolved with the order id and that number only if
 * polling produced one.
 */
package orders

import ru.teltaro.android.data.repository_impl.ProductRepository
import ru.teltaro.android.domen.model.orders.Order

suspend fun requestOrderNumber(
    repository: ProductRepository,
    elapsed: () -> Long,
    order: Order,
    onResolved: (String, String) -> Unit,
) {
    pollOrderNumber(repository, order.id, elapsed)?.let { resolvedNumber ->
        onResolved(order.id, resolvedNumber)
    }
}
