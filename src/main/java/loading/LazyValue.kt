package loading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import orders.invalidNumbers
import orders.pollOrderNumber
import ru.teltaro.android.data.repository_impl.SourceTargetHolder
import ru.teltaro.android.domen.model.orders.Order

/**
 * Fetches the numbers of orders still waiting for one (a pending status without a number): each
 * such order is polled once, in [scope], and [onNumber] gets its id and number when the server assigns it.
 */
class LazyValue(private val repository: SourceTargetHolder, private val clock: () -> Long) {
    private val jobs = HashMap<String, Job>()

    fun requestOrderNumbers(scope: CoroutineScope, orders: List<Order>, onNumber: (String, String) -> Unit) {
        orders.filter { it.orderNumber.isNullOrEmpty() && (invalidNumbers.contains(it.status?.id.orEmpty()) || it.status?.id == "9") }.forEach { order ->
            if (jobs[order.id]?.isActive == true) return@forEach
            jobs[order.id] = scope.launch {
                pollOrderNumber(repository, order.id, clock)?.let { onNumber(order.id, it) }
            }
        }
    }
}
