/*
 * Holds one page of categories together with its pagination data; both are nullable.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CategoriesDto(
    @SerializedName("items")
    val items: List<CategoryDto>? = null,
    @SerializedName("pagination")
    val pagination: PaginationDto? = null
)
