/*
 * Gson model of the answer to placing an order: ids, success flag, message, price, items and item
 * count.
 */
package ru.teltaro.android.data.remote.dto.orders

import com.google.gson.annotations.SerializedName

/**
 * The JSON key success maps to isSuccess. price here is an Int, not a BigDecimal.
 */
data class OrderingDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("success") val isSuccess: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("items") val items: List<OrderingItemDto>? = null,
    @SerializedName("itemsCount") val itemsCount: Int? = null,
)
