/*
 * Gson model of the paging data that list responses carry: offset, limit, total count and page
 * count, all nullable.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class PaginationDto(
    @SerializedName("offset") val offset: Int? = null,
    @SerializedName("limit") val limit: Int? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("totalPages") val totalPages: Int? = null,
)
