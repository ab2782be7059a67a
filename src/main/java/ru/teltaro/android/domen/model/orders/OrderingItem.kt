/*
 * Plain record of one item: id, name, BigDecimal price and profit, quantity and integer discount.
 */
package ru.teltaro.android.domen.model.orders

import java.math.BigDecimal

data class OrderingItem(
    val id: String,
    val name: String,
    val price: BigDecimal,
    val quantity: Int,
    val discount: Int,
    val profit: BigDecimal
)
