/*
 * Describes an order status as parsed by Gson: id, display text and color string.
 */
package ru.teltaro.android.data.remote.dto.orders

import com.google.gson.annotations.SerializedName

data class StatusDto(
    @SerializedName("id") val id: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("color") val color: String?
)
