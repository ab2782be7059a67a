/*
 * Gson model of one article: identity, full and preview images, category, publication date, views,
 * reading time, labels, body blocks, author and related products.
 */
package ru.teltaro.android.data.remote.dto.article

import com.google.gson.annotations.SerializedName
import ru.teltaro.android.data.remote.dto.content.BodyDto
import ru.teltaro.android.data.remote.dto.content.ImageDto

/**
 * publishedAt and readingTime are raw strings. relatedProducts holds product identifiers as
 * strings, as in BannerDto.
 */
data class ArticleDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("image") val image: ImageDto? = null,
    @SerializedName("category") val category: ArticleCategoryDto? = null,
    @SerializedName("previewDescription") val previewDescription: String? = null,
    @SerializedName("previewImage") val previewImage: ImageDto? = null,
    @SerializedName("publishedAt") val publishedAt: String? = null,
    @SerializedName("views") val views: Int? = null,
    @SerializedName("readingTime") val readingTime: String? = null,
    @SerializedName("labels") val labels: List<LabelTitleDto>? = null,
    @SerializedName("body") val body: List<BodyDto>? = null,
    @SerializedName("author") val author: ArticleAuthorDto? = null,
    @SerializedName("relatedProducts") val relatedProducts: List<String>? = null,
)
