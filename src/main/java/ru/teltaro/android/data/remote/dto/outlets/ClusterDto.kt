/*
 * Holds one map cluster from the server's JSON; MapPharmaciesDto lists these beside single
 * outlets.
 */
package ru.teltaro.android.data.remote.dto.outlets

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key leaves null and callers must check first.
 */
data class ClusterDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
)
