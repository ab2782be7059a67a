/*
 * Gson model of one location entry, with region and location text, a regionFias code and a
 * totalPoints count, all optional.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ItemLocationDto(
    @SerializedName("region") val region: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("regionFias") val regionFias: String? = null,
    @SerializedName("totalPoints") val totalPoints: Int? = null
)
