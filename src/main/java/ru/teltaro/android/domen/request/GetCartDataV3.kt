/*
 * Cart request with regionFias, id-and-quantity lines, and promocode that stays null when omitted.
 */
package ru.teltaro.android.domen.request

data class GetCartDataV3(
    val regionFias: String,
    val promocode: String? = null,
    val items: List<GetCartProductDataV3>
)
