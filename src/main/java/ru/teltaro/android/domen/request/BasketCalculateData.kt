/*
 * Groups session and region strings with an optional promocode and userId, both null unless given.
 */
package ru.teltaro.android.domen.request

data class BasketCalculateData(
    val sessId: String,
    val regionFias: String,
    val promocode: String? = null,
    val userId: String? = null
)
