/*
 * Gson model of an outlet in short form: id, coordinates, vendor, available and total counts,
 * total price and favourite flag.
 */
package ru.teltaro.android.data.remote.dto.outlets

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * availableCount and totalCount are separate nullable values; nothing here relates the two.
 */
data class ShortOutletDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("vendor") val vendor: String? = null,
    @SerializedName("availableCount") val availableCount: Int? = null,
    @SerializedName("totalCount") val totalCount: Int? = null,
    @SerializedName("totalPrice") val totalPrice: BigDecimal? = null,
    @SerializedName("isFavourite") val isFavourite: Boolean? = null,
)
