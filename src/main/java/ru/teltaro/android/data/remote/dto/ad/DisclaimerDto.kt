/*
 * Gson model of a disclaimer: its name and text, both nullable.
 */
package ru.teltaro.android.data.remote.dto.ad

import com.google.gson.annotations.SerializedName

data class DisclaimerDto(
    @SerializedName("name") val name: String? = null,
    @SerializedName("text") val text: String? = null,
)
