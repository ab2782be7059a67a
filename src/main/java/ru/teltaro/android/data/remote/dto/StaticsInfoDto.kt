/*
 * A page of static info entries with pagination; both default to null.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class StaticsInfoDto(

    @SerializedName("items") val items: List<StaticInfoDto>? = null,

    @SerializedName("pagination") val pagination: PaginationDto? = null

)
