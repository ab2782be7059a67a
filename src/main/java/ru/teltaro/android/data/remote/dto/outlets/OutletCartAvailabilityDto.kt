/*
 * Gson model of one outlet's availability for the cart: location, address and contact data,
 * opening hours, total count, and availability for today and tomorrow.
 */
package ru.teltaro.android.data.remote.dto.outlets

import com.google.gson.annotations.SerializedName
import ru.teltaro.android.data.remote.dto.OutletContactInfoDto

/**
 * today and tomorrow share CartAvailabilityDayDto. Either is null when its key is absent, so
 * readers must check each one separately.
 */
data class OutletCartAvailabilityDto(
    @SerializedName("regionFias") val regionFias: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("totalCount") val totalCount: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("subway") val subway: String? = null,
    @SerializedName("mail") val mail: String? = null,
    @SerializedName("contactInfo") val contactInfo: OutletContactInfoDto? = null,
    @SerializedName("workingHours") val workingHours: List<String>? = null,
    @SerializedName("today") val today: CartAvailabilityDayDto? = null,
    @SerializedName("tomorrow") val tomorrow: CartAvailabilityDayDto? = null,
)
