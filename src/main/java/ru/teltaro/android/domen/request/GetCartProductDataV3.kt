/*
 * Reduced cart line holding only a product id and its quantity.
 */
package ru.teltaro.android.domen.request

data class GetCartProductDataV3(
    val id: String,
    val quantity: Int
)
