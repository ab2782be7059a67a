/*
 * Holds every input needed to place an order as one immutable value, including the ordered items,
 * bonus amount and promocode.
 */
package ru.teltaro.android.domen.request

import ru.teltaro.android.domen.model.orders.OrderingItem

data class CreateOrderData(
    val username: String,
    val phone: String,
    val email: String,
    val deliveryPointId: String,
    val paymentType: String,
    val items: List<OrderingItem>,
    val bonusPayment: Int,
    val promocode: String
)
