/*
 * Groups basket items into server-split available and unavailable lists, each nullable when
 * absent.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class BasketItemsV3Dto(
    @SerializedName("available") val available: List<BasketItemV3Dto>? = null,
    @SerializedName("unavailable") val unavailable: List<BasketItemV3Dto>? = null,
)
