/*
 * Maps one order from JSON through Gson, nesting the delivery, payment, status, item and bonus
 * DTOs, with money amounts held as BigDecimal so decimal values stay exact.
 */
package ru.teltaro.android.data.remote.dto.orders

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class OrderDto(
    @SerializedName("cancellable")
    val cancellable: Boolean? = true,
    @SerializedName("createdOn")
    val createdOn: String? = "",
    @SerializedName("deliveryDetails")
    val deliveryDetails: DeliveryDetailsDto? = null,
    @SerializedName("id")
    val id: String?,
    @SerializedName("orderNumber")
    val orderNumber: String? = null,
    @SerializedName("items")
    val items: List<OrderItemDto>? = null,
    @SerializedName("paymentDetails")
    val paymentDetails: PaymentDetailsDto? = null,
    @SerializedName("price")
    val price: BigDecimal? = null,
    @SerializedName("status")
    val status: StatusDto? = null,
    @SerializedName("updatedOn")
    val updatedOn: String? = "",
    @SerializedName("itemsCount")
    val itemsCount: Int? = null,
    @SerializedName("itemsPrice")
    val itemsPrice: BigDecimal? = null,
    @SerializedName("totalDiscount")
    val totalDiscount: BigDecimal? = null,
    @SerializedName("promocodeDiscount")
    val promocodeDiscount: BigDecimal? = null,
    @SerializedName("bonuses")
    val bonuses: BonusesDto? = null,
    @SerializedName("promocode")
    val promocode: String? = "",
)
