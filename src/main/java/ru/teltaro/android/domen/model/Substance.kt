/*
 * Domain model that holds the remote QueryParamDto type directly instead of QueryParam.
 */
package ru.teltaro.android.domen.model

import ru.teltaro.android.data.remote.dto.substance.QueryParamDto

data class Substance(
    val image: String,
    val name: String,
    val queryParams: List<QueryParamDto?>?,
    val type: String,
    val url: String
)
