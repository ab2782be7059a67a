/*
 * Describes one recommended product, and every field is nullable.
 */
package ru.teltaro.android.data.remote.dto.product

import java.math.BigDecimal

/**
 * Regular and sale prices are BigDecimal, which keeps decimal amounts exact.
 */
data class RecommendationDto(
    val dosage: String?,
    val id: String?,
    val images: List<String>?,
    val inStock: Boolean?,
    val labels: List<LabelXDto>?,
    val model: String?,
    val name: String?,
    val regularPrice: BigDecimal?,
    val salePrice: BigDecimal?,
    val sku: String?
)
