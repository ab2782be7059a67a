/*
 * Holds one product variation as read from a remote JSON response, where every field may be null.
 */
package ru.teltaro.android.data.remote.dto.product

import com.google.gson.JsonElement
import java.math.BigDecimal

/**
 * Prices are BigDecimal, so decimal amounts avoid binary floating-point rounding, while
 * characteristics stays a raw Gson JsonElement whose structure is left to the code that reads it.
 */
data class VariationDto(
    val dosage: String?,
    val id: String?,
    val images: List<String?>?,
    val inStock: Boolean?,
    val labels: List<LabelXDto?>?,
    val model: String?,
    val name: String?,
    val discount: String?,
    val regularPrice: BigDecimal?,
    val salePrice: BigDecimal?,
    val sku: String?,
    val countInPackage: Int?,
    val attributes: List<AttributeDto?>?,
    val priceFrom: BigDecimal? = null,
    val description: String? = null,
    val descriptionSections: List<DescriptionSectionDto?>? = null,
    val packAmount: Int? = null,
    val measure: String? = null,
    val bitrixId: Long? = null,
    val certificateImages: List<String?>? = null,
    val characteristics: JsonElement? = null,
)
