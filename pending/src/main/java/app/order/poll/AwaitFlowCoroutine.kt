package app.order.poll

import app.network.base.ResultWrapper
import kotlinx.coroutines.Deferred
import ru.teltaro.android.domen.model.orders.OrderShort

/**
 * This is a plain await, so it rethrows if the fetch failed or was cancelled.
 */
internal suspend fun Deferred<ResultWrapper<OrderShort>?>.awaitFlow(): ResultWrapper<OrderShort>? = await()
