/*
 * Holds label styling: the JSON keys text_color and background_color map to camelCase properties,
 * while title maps directly.
 */
package ru.teltaro.android.data.remote.dto.product

import com.google.gson.annotations.SerializedName

data class LabelXDto(
    @SerializedName("text_color")
    val textColor: String?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    val title: String?
)
