/*
 * Wraps the grades array and exposes it as items, which may be null.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class GradesDto(
    @SerializedName("grades") val items: List<GradeDto>? = null
)
