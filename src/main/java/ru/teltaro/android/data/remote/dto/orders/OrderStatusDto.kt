/*
 * Gson model of an order status, which holds only its id.
 */
package ru.teltaro.android.data.remote.dto.orders

import com.google.gson.annotations.SerializedName

data class OrderStatusDto(
    @SerializedName("id") val id: String? = null,
)
