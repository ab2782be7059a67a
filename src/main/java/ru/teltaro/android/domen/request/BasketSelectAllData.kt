/*
 * Holds session and region strings; setActiveForAll is true and userId null unless a caller sets
 * them.
 */
package ru.teltaro.android.domen.request

data class BasketSelectAllData(
    val sessId: String,
    val regionFias: String,
    val userId: String? = null,
    val setActiveForAll: Boolean = true
)
