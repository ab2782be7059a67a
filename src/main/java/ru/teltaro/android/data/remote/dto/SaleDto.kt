/*
 * Describes a single sale parsed by Gson, with its title, slug, images, body blocks, promo code,
 * tags and related products.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName
import ru.teltaro.android.data.remote.dto.content.BodyDto
import ru.teltaro.android.data.remote.dto.content.ImageDto

/**
 * Every field is nullable and has no default, so a missing JSON key leaves it null; validTo and
 * publishedAt stay raw strings.
 */
data class SaleDto(

    @SerializedName("title") val title: String?,

    @SerializedName("slug") val slug: String?,

    @SerializedName("previewImage") val previewImage: ImageDto?,

    @SerializedName("image") val image: ImageDto?,

    @SerializedName("body") val body: List<BodyDto>?,

    @SerializedName("saleType") val saleType: String?,

    @SerializedName("promocode") val promocode: String?,

    @SerializedName("validTo") val validTo: String?,

    @SerializedName("tags") val tags: List<TagDto>?,

    @SerializedName("publishedAt") val publishedAt: String?,

    @SerializedName("relatedProducts") val relatedProducts: List<String>?,

    )
