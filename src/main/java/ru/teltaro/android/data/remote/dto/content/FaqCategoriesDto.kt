/*
 * Wraps the FAQ categories, with the JSON key "items" bound to categories.
 */
package ru.teltaro.android.data.remote.dto.content

import com.google.gson.annotations.SerializedName

data class FaqCategoriesDto(
    @SerializedName("items")
    val categories: List<FaqCategoryDto>? = null

)
