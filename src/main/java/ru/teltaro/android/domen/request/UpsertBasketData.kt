/*
 * Pairs an item guid and quantity with a session and region; isActive defaults to true.
 */
package ru.teltaro.android.domen.request

data class UpsertBasketData(
    val guid: String,
    val quantity: Int,
    val sessId: String,
    val regionFias: String,
    val userId: String? = null,
    val isActive: Boolean = true,
)
