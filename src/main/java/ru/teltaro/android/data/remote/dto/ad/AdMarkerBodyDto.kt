/*
 * Gson model with two lists of location strings, locations and withdrawn, and an onlyCount flag.
 */
package ru.teltaro.android.data.remote.dto.ad

import com.google.gson.annotations.SerializedName

data class AdMarkerBodyDto(
    @SerializedName("locations") val locations: List<String>? = null,
    @SerializedName("withdrawn") val withdrawn: List<String>? = null,
    @SerializedName("onlyCount") val onlyCount: Boolean? = null,
)
