/*
 * Gson model of a page of outlets with its pagination data.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class OutletsDto(
    @SerializedName("items") val items: List<OutletDto>? = null,
    @SerializedName("pagination") val pagination: PaginationDto? = null,
)
