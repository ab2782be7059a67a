/*
 * Carries an order's accrued and spent bonus amounts, parsed from JSON by Gson.
 */
package ru.teltaro.android.data.remote.dto.orders

import com.google.gson.annotations.SerializedName

data class BonusesDto(
    @SerializedName("accrued")
    val accrued: Int?,
    @SerializedName("spent")
    val spent: Int?,
)
