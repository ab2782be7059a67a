/*
 * Gson model of an article category: numeric id, slug and title.
 */
package ru.teltaro.android.data.remote.dto.article

import com.google.gson.annotations.SerializedName

data class ArticleCategoryDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("title") val title: String? = null,
)
