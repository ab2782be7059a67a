/*
 * Wraps the bonus list and total, both nullable and defaulting to null.
 */
package ru.teltaro.android.data.remote.dto

data class BonusesDto(
    val bonuses: List<BonusDto>? = null,
    val total: Int? = null
)
