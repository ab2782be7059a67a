/*
 * Gson model of an outlet in a map viewport: id, coordinates, vendor, title, address, subway,
 * distance, hours, contacts and favourite flag.
 */
package ru.teltaro.android.data.remote.dto.outlets

import com.google.gson.annotations.SerializedName
import ru.teltaro.android.data.remote.dto.OutletContactInfoDto

/**
 * distance is an Int with no unit given here. lat and lon are nullable and must be checked before
 * a pin is placed.
 */
data class OutletViewportItemDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("vendor") val vendor: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("subway") val subway: String? = null,
    @SerializedName("distance") val distance: Int? = null,
    @SerializedName("workingHours") val workingHours: List<String>? = null,
    @SerializedName("contactInfo") val contactInfo: OutletContactInfoDto? = null,
    @SerializedName("isFavourite") val isFavourite: Boolean? = null,
)
