package app.order.poll

import ru.teltaro.android.data.remote.dto.orders.OrderV3DtoKt

/** One look-up of the created order: its status and number, or the error. */
internal suspend fun CreatedOrderViewModel.fetchOrderStatus(orderId: String): Any =
    repository.executeSafely({ repository.target.getShortOrder(orderId) }, { OrderV3DtoKt.toOrderShort(it?.data) }, null)
