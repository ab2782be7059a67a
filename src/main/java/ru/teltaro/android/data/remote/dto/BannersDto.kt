/*
 * Gson model of a page of banners with its pagination data.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class BannersDto(
    @SerializedName("items") val items: List<BannerDto>? = null,
    @SerializedName("pagination") val pagination: PaginationDto? = null,
)
