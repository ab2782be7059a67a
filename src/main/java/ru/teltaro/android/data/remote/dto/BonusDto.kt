/*
 * Holds one raw bonus history entry; every field is nullable, so mappers supply defaults.
 */
package ru.teltaro.android.data.remote.dto

data class BonusDto(
    val amount: Int? = 0,
    val burnDate: String? = "",
    val date: String? = null,
    val description: String? = "",
    val orderNumber: String? = "",
    val title: String? = "",
    val type: String? = ""
)
