/*
 * Describes cart availability for one delivery date, parsed by Gson with nested
 * CartAvailabilityItemDto entries.
 */
package ru.teltaro.android.data.remote.dto.outlets

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Prices use BigDecimal so Gson keeps exact decimal values; absent keys leave fields null.
 */
data class CartAvailabilityDayDto(
    @SerializedName("items") val items: List<CartAvailabilityItemDto>? = null,
    @SerializedName("reservationHours") val reservationHours: Int? = null,
    @SerializedName("dateDelivery") val dateDelivery: String? = null,
    @SerializedName("availableCount") val availableCount: Int? = null,
    @SerializedName("itemsPrice") val itemsPrice: BigDecimal? = null,
    @SerializedName("totalPrice") val totalPrice: BigDecimal? = null
)
