/*
 * Fetches, formats and merges order numbers. pollOrderNumber re-reads the short order through
 * executeSafely in two timed phases. It stops when it sees a non-empty number or a cancelled
 * order, or when both phase budgets run out. formatOrderNumber splits long digit-only numbers for
 * display, and withOrderNumber puts a number into one order of a list.
 */
@file:JvmName("OrderNumbers")

package orders

import kotlinx.coroutines.delay
import app.network.base.SuccessResult
import ru.teltaro.android.data.remote.dto.orders.OrderV3DtoKt
import ru.teltaro.android.data.repository_impl.SourceTargetHolder
import ru.teltaro.android.domen.model.orders.Order
import ru.teltaro.android.domen.model.orders.OrderShort

val invalidNumbers = setOf("", "0", "1", "2", "4", "5", "6", "7", "71")

/**
 * Polls until the order has a number: every 2.5 s for 20 s, then hourly for a day.
 * Returns null when the order is cancelled or both phases run out.
 */
suspend fun pollOrderNumber(
    repository: SourceTargetHolder,
    id: String,
    elapsed: () -> Long,
): String? {
    listOf(2_500L to 20_000L, 3_600_000L to 86_400_000L).forEach { (every, windowMs) ->
        val start = elapsed()
        while (true) {
            // A failed request counts as a missing number, so polling goes on.
            val polled = when (val result = repository.executeSafely(
                { repository.target.getShortOrder(id) },
                { OrderV3DtoKt.toOrderShort(it?.data) },
                null,
            )) {
                is SuccessResult<*> -> {
                    val polledOrder = result.value as OrderShort?
                    val pollingNumber = polledOrder?.orderNumber
                    if (!pollingNumber.isNullOrEmpty()) {
                        pollingNumber
                    } else if (polledOrder?.isCancelled() == true) {
                        return null
                    } else {
                        null
                    }
                }
                else -> null
            }
            if (polled != null) return polled

            val spent = elapsed() - start
            // The sleep never runs past the phase window. With every=2500 and windowMs=20000,
            // spent=19000 gives a 1000 ms sleep, and spent=20000 gives 0, which ends the phase.
            val sleep = (windowMs - spent).coerceAtMost(every)
            if (sleep <= 0) break
            delay(sleep)
        }
    }
    return null
}

/** Splits an all-digit number as "prefix-last4"; other numbers are returned as they are. */
fun formatOrderNumber(order: Order): String? {
    val raw = order.orderNumber?.takeIf(String::isNotEmpty) ?: return null
    // For example, 123456789 becomes 12345-6789, while 1234 and A12345 stay unchanged.
    return if (!raw.all(Char::isDigit) || raw.length <= 4) {
        raw
    } else {
        "${raw.dropLast(4)}-${raw.takeLast(4)}"
    }
}

/**
 * Every order with a matching id gets the number; if none match, the result has the same contents
 * as baseOrders.
 */
fun withOrderNumber(
    baseOrders: List<Order>,
    orderId: String,
    orderNumber: String,
): List<Order> = baseOrders.map { order ->
    if (order.id == orderId) order.copy(orderNumber = orderNumber) else order
}
