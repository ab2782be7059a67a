/*
 * Carries regionFias, cart items, and promocode and loyaltyCard, which are null unless given.
 */
package ru.teltaro.android.domen.request

data class GetCartData(
    val regionFias: String,
    val promocode: String? = null,
    val loyaltyCard: String? = null,
    val items: List<GetCartProductData>
)
