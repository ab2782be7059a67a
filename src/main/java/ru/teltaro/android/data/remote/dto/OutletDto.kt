/*
 * Gson model of one outlet: identity, address parts, coordinates, price, opening hours and the
 * user's favourite and visited flags.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * lat and lon are nullable Doubles, so code that places the outlet on a map must check both. price
 * is a Float, unlike the BigDecimal prices of the order models.
 */
data class OutletDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("subway") val subway: String? = null,
    @SerializedName("mall") val mall: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("price") val price: Float? = null,
    @SerializedName("timeLabel") val timeLabel: String? = null,
    @SerializedName("workingHours") val workingHours: List<String>? = null,
    @SerializedName("isFavourite") val isFavourite: Boolean? = null,
    @SerializedName("isAlreadyVisited") val isAlreadyVisited: Boolean? = null,
    @SerializedName("contactInfo") val contactInfo: OutletContactInfoDto? = null,
)
