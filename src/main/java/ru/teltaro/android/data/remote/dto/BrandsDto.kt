/*
 * Gson target for one page of brands: the brand list plus its pagination block.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class BrandsDto(
    @SerializedName("items")
    val items: List<BrandDto>? = null,
    @SerializedName("pagination")
    val pagination: PaginationDto? = null
)
