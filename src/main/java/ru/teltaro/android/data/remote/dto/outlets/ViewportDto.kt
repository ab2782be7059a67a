/*
 * Gson model of a map area by its four edges: top and bottom latitude, right and left longitude.
 */
package ru.teltaro.android.data.remote.dto.outlets

import com.google.gson.annotations.SerializedName

data class ViewportDto(
    @SerializedName("latTop") val latTop: Double? = null,
    @SerializedName("lonRight") val lonRight: Double? = null,
    @SerializedName("latBottom") val latBottom: Double? = null,
    @SerializedName("lonLeft") val lonLeft: Double? = null,
)
