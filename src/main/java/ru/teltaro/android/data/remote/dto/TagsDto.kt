/*
 * A page of tags with pagination; both default to null.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class TagsDto(

    @SerializedName("items") val items: List<TagDto>? = null,

    @SerializedName("pagination") val pagination: PaginationDto? = null

)
