/*
 * Gson maps the JSON "total" field to total, which stays null when the field is missing.
 */
package ru.teltaro.android.data.remote.dto.outlets

import com.google.gson.annotations.SerializedName

data class ViewportPaginationDto(
    @SerializedName("total")
    val total: Int? = null
)
