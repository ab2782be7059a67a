/*
 * One page of sales with its pagination; both default to null.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class SalesDto(

    @SerializedName("items") val items: List<SaleDto>? = null,

    @SerializedName("pagination") val pagination: PaginationDto? = null

)
