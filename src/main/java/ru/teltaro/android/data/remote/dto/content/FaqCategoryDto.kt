/*
 * One FAQ category; both title and description are nullable and default to null.
 */
package ru.teltaro.android.data.remote.dto.content

import com.google.gson.annotations.SerializedName

data class FaqCategoryDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null
)
