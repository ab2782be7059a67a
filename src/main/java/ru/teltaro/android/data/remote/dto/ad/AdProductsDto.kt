/*
 * Gson model of a page of advertised products. Unlike the other page models, its items may
 * themselves be null.
 */
package ru.teltaro.android.data.remote.dto.ad

import com.google.gson.annotations.SerializedName
import ru.teltaro.android.data.remote.dto.PaginationDto

data class AdProductsDto(
    @SerializedName("items") val items: List<AdProductDto?>? = null,
    @SerializedName("pagination") val pagination: PaginationDto? = null,
)
