/*
 * Plain order summary: id, optional number, price, item count and delivery date as text.
 */
package ru.teltaro.android.domen.model.orders

import java.math.BigDecimal

data class OrderV3 (
    val id: String,
    val orderNumber: String?,
    val price: BigDecimal,
    val itemsCount: Int,
    val deliveryDate: String
)
