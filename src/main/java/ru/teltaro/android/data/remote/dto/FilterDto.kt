/*
 * Gson model of one filter; its untyped values field is turned into a typed Value by toValue
 * according to type.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class FilterDto(
    @SerializedName("alias") val alias: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String,
    @SerializedName("values") val values: Any? = null
)
