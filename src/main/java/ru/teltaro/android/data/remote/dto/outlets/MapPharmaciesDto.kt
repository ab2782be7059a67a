package ru.teltaro.android.data.remote.dto.outlets

import com.google.gson.annotations.SerializedName

/** Кластеры и аптеки для карты. */
data class MapPharmaciesDto(
    @SerializedName("clusters") val clusters: List<ClusterDto>? = null,
    @SerializedName("outlets") val outlets: List<ShortOutletDto>? = null,
)
