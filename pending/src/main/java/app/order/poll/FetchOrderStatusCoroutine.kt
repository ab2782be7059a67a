package app.order.poll

import app.network.base.BaseKoinComponent
import app.network.base.ResultWrapper
import ru.teltaro.android.data.repository_impl.RemoteCallWrapper
import ru.teltaro.android.data.repository_impl.ResponseDomainMapper
import ru.teltaro.android.domen.model.orders.OrderShort

/**
 * Failures are wrapped by executeSafely; a null return ends polling in pollOrder as if timed out.
 */
internal suspend fun TracedViewModel.fetchOrderStatus(orderId: String): ResultWrapper<OrderShort>? {
    val task = RemoteCallWrapper(repository, orderId, null, 1)
    val extension = ResponseDomainMapper(3)
    return BaseKoinComponent.executeSafely(task, extension, null)
}
