/*
 * Gson maps one basket line item from the remote JSON into this record. Every property is nullable
 * and defaults to null, so a missing key leaves that property null. Money values are BigDecimal,
 * which keeps decimal amounts exact, while discount stays a raw String.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Per-unit prices and the total* amounts are separate fields. Nothing here derives one from the
 * other, so callers must read the value the server sent.
 */
data class BasketItemV3Dto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("guid") val guid: String? = null,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("picture") val picture: List<String>? = null,
    @SerializedName("sku") val sku: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("quantity") val quantity: Int? = null,

    @SerializedName("regularPrice") val regularPrice: BigDecimal? = null,
    @SerializedName("salePrice") val salePrice: BigDecimal? = null,
    @SerializedName("discount") val discount: String? = null,
    @SerializedName("priceFrom") val priceFrom: BigDecimal? = null,

    @SerializedName("totalPriceFrom") val totalPriceFrom: BigDecimal? = null,
    @SerializedName("totalSalePrice") val totalSalePrice: BigDecimal? = null,
    @SerializedName("totalRegularPrice") val totalRegularPrice: BigDecimal? = null,

    @SerializedName("analogsExist") val analogsExist: Boolean? = null,
    @SerializedName("needPrescription") val needPrescription: Boolean? = null,
    @SerializedName("isActive") val isActive: Boolean? = null,
)
