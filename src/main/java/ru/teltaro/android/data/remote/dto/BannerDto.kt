/*
 * Gson model of one banner: title, slug, image, sort order, dates as raw strings, related product
 * identifiers and body blocks.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName
import ru.teltaro.android.data.remote.dto.content.BodyDto
import ru.teltaro.android.data.remote.dto.content.ImageDto

/**
 * Every parameter has a default, so Gson leaves any field absent from the JSON null.
 */
data class BannerDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("image") val image: ImageDto? = null,
    @SerializedName("pageAlias") val pageAlias: String? = null,
    @SerializedName("sort") val sort: Int? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("validTo") val validTo: String? = null,
    @SerializedName("publishedAt") val publishedAt: String? = null,
    @SerializedName("relatedProducts") val relatedProducts: List<String>? = null,
    @SerializedName("body") val body: List<BodyDto>? = null,
)
