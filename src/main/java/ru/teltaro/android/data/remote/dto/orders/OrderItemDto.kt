/*
 * Gson model of one order line: product data, unit price, quantity, discount and the line's totals
 * as BigDecimal.
 */
package ru.teltaro.android.data.remote.dto.orders

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * discount is kept as a raw JsonElement, so the consumer must read its JSON shape.
 */
data class OrderItemDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("price") val price: BigDecimal? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("discount") val discount: JsonElement? = null,
    @SerializedName("itemsPrice") val itemsPrice: BigDecimal? = null,
    @SerializedName("subtotal") val subtotal: BigDecimal? = null,
    @SerializedName("profit") val profit: BigDecimal? = null,
)
