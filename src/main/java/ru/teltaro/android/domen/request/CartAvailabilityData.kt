/*
 * Only sessId is required, since deliveryDay defaults to "all", allInStock to false and userId to
 * null.
 */
package ru.teltaro.android.domen.request

data class CartAvailabilityData(
    val sessId: String,
    val deliveryDay: String = "all",
    val allInStock: Boolean = false,
    val userId: String? = null
)
