/*
 * Gson model of a viewport's outlets with their own viewport pagination type.
 */
package ru.teltaro.android.data.remote.dto.outlets

import com.google.gson.annotations.SerializedName

data class PharmaciesViewportDto(
    @SerializedName("items") val items: List<OutletViewportItemDto>? = null,
    @SerializedName("pagination") val pagination: ViewportPaginationDto? = null,
)
