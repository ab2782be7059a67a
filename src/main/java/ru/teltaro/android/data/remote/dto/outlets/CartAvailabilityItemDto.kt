package ru.teltaro.android.data.remote.dto.outlets

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** Доступность позиции корзины в аптеке. */
data class CartAvailabilityItemDto(
    @SerializedName("guid") val guid: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("pictures") val pictures: List<String>? = null,
    @SerializedName("quantityInBasket") val quantityInBasket: Int? = null,
    @SerializedName("quantityInOutlet") val quantityInOutlet: Int? = null,
    @SerializedName("regularPrice") val regularPrice: BigDecimal? = null,
    @SerializedName("salePrice") val salePrice: BigDecimal? = null,
    @SerializedName("discount") val discount: String? = null,
    @SerializedName("subtotal") val subtotal: BigDecimal? = null,
    @SerializedName("needPrescription") val needPrescription: Boolean? = null,
    @SerializedName("sku") val sku: String? = null,
)
