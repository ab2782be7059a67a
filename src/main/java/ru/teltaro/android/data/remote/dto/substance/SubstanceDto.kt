package ru.teltaro.android.data.remote.dto.substance

import com.google.gson.annotations.SerializedName

/**
 * Substance Dto
 *
 * Моделька вещества из каталога
 *
 */
data class SubstanceDto(
    @SerializedName("image")
    val image: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("query_params")
    val queryParams: List<QueryParamDto>?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("url")
    val url: String?
)
