/*
 * Gson target for two bonus amounts, each left null when its key is missing.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CartBonusesDto(
    @SerializedName("canSpend") val canSpend: Int? = null,
    @SerializedName("willEarn") val willEarn: Int? = null
)
