/*
 * Describes the JSON shape of a product as Gson reads it: each key maps onto one constructor
 * property through its SerializedName, nested arrays become lists of other DTOs, and keys whose
 * layout is left open are kept as raw JsonElement trees for later code to interpret. Every
 * property is nullable, so a key missing from the payload leaves that property null rather than
 * failing the parse.
 */
package ru.teltaro.android.data.remote.dto.product

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import ru.teltaro.android.data.remote.dto.CategoryDto

/**
 * Because most parameters have no default, the class has no no-argument constructor, so Gson
 * creates it without running the constructor and the = null defaults are not what makes absent
 * keys null. averageRating also accepts "avgRating" and ratingCount accepts "reviewCount"; if a
 * payload carries both names, the one read last wins. Prices use BigDecimal so a value like 199.90
 * keeps its exact decimal digits instead of passing through a binary double.
 */
data class ProductDto(
    @SerializedName("id") val id: String?,
    @SerializedName("activeIngredient") val activeIngredient: String?,
    @SerializedName("analogs") val analogs: List<AnalogDto>?,
    @SerializedName("attributes") val attributes: List<AttributeDto>?,
    @SerializedName(value = "averageRating", alternate = ["avgRating"]) val averageRating: Double?,
    @SerializedName("categories") val categories: List<CategoryDto>?,
    @SerializedName("category") val category: JsonElement? = null,
    @SerializedName("country") val country: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("descriptionSections") val descriptionSections: List<DescriptionSectionDto>?,
    @SerializedName("discount") val discount: String?,
    @SerializedName("dosage") val dosage: String?,
    @SerializedName("groupedProducts") val groupedProducts: List<String>?,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("inStock") val inStock: Boolean?,
    @SerializedName("analogsExist") val analogsExist: Boolean?,
    @SerializedName("isFeatured") val isFeatured: Boolean?,
    @SerializedName("labels") val labels: List<LabelXDto>?,
    @SerializedName("model") val model: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("permalink") val permalink: String?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("rating") val rating: String?,
    @SerializedName(value = "ratingCount", alternate = ["reviewCount"]) val ratingCount: Int?,
    @SerializedName("recommendations") val recommendations: List<RecommendationDto>?,
    @SerializedName("regularPrice") val regularPrice: BigDecimal?,
    @SerializedName("relatedIds") val relatedIds: List<String>?,
    @SerializedName("reviews") val reviews: JsonElement? = null,
    @SerializedName("salePrice") val salePrice: BigDecimal?,
    @SerializedName("shortDescription") val shortDescription: String?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("tagline") val tagline: String?,
    @SerializedName("tags") val tags: List<String>?,
    @SerializedName("totalReview") val totalReview: Int?,
    @SerializedName("variations") val variations: List<VariationDto>?,
    @SerializedName("vendor") val vendor: String?,
    @SerializedName("groupType") val groupType: String?,
    @SerializedName("childProducts") val childProducts: List<VariationDto>?,
    @SerializedName("parentProducts") val parentProducts: List<VariationDto>?,
    @SerializedName("certificateImages") val certificateImages: List<String>?,
    // Опциональные поля, по умолчанию null.
    @SerializedName("priceFrom") val priceFrom: BigDecimal? = null,
    @SerializedName("bitrixId") val bitrixId: Long? = null,
    @SerializedName("packAmount") val packAmount: Int? = null,
    @SerializedName("measure") val measure: String? = null,
    @SerializedName("deliveriesStopped") val deliveriesStopped: Boolean? = null,
    @SerializedName("characteristics") val characteristics: JsonElement? = null,
)
