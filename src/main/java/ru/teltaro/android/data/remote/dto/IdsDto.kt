/*
 * Wraps a list of string ids, which may be null.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class IdsDto(
    @SerializedName("ids") val ids: List<String>? = null
)
