/*
 * One page of location entries with its pagination data, and either part may be null.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class LocationsDto(
    @SerializedName("items") val items: List<ItemLocationDto>? = null,
    @SerializedName("pagination") val pagination: PaginationDto? = null
)
