/*
 * Pairs an order number with session and region strings; userId stays null unless a caller passes
 * it.
 */
package ru.teltaro.android.domen.request

data class BasketRepeatOrderData(
    val orderNumber: String,
    val sessId: String,
    val regionFias: String,
    val userId: String? = null
)
