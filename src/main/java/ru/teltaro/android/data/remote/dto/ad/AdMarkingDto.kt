/*
 * Gson model of an ad marking: active flag, erid, advertiser, disclaimer, validity dates and
 * display location.
 */
package ru.teltaro.android.data.remote.dto.ad

import com.google.gson.annotations.SerializedName

/**
 * validFrom and validTo are raw strings; nothing here parses or compares them.
 */
data class AdMarkingDto(
    @SerializedName("isActive") val isActive: Boolean? = null,
    @SerializedName("erid") val erid: String? = null,
    @SerializedName("advertiser") val advertiser: String? = null,
    @SerializedName("disclaimer") val disclaimer: DisclaimerDto? = null,
    @SerializedName("validFrom") val validFrom: String? = null,
    @SerializedName("validTo") val validTo: String? = null,
    @SerializedName("displayLocation") val displayLocation: String? = null,
)
