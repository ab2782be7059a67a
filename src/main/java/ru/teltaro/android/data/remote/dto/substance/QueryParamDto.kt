package ru.teltaro.android.data.remote.dto.substance

/**
 * Query Param Dto
 *
 * Параметр запроса http
 *
 */
data class QueryParamDto(
    val key: String,
    val value: String
)
