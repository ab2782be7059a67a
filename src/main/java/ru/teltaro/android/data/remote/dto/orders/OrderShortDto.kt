/*
 * Gson model of an order's number and its status.
 */
package ru.teltaro.android.data.remote.dto.orders

import com.google.gson.annotations.SerializedName

data class OrderShortDto(
    @SerializedName("orderNumber") val orderNumber: String? = null,
    @SerializedName("status") val status: OrderStatusDto? = null,
)
