/*
 * Gson model of a page of articles with its pagination data.
 */
package ru.teltaro.android.data.remote.dto.article

import com.google.gson.annotations.SerializedName
import ru.teltaro.android.data.remote.dto.PaginationDto

data class ArticlesDto(
    @SerializedName("items") val items: List<ArticleDto>? = null,
    @SerializedName("pagination") val pagination: PaginationDto? = null,
)
