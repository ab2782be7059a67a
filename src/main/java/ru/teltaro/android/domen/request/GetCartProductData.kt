/*
 * One cart line: product id, BigDecimal price, quantity and integer discount.
 */
package ru.teltaro.android.domen.request

import java.math.BigDecimal

data class GetCartProductData(
    val id: String,
    val price: BigDecimal,
    val quantity: Int,
    val discount: Int
)
