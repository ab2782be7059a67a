/*
 * One block of a content body, whose payload sits in value.
 */
package ru.teltaro.android.data.remote.dto.content

data class BodyDto(
    val id: String? = null,
    val type: String? = null,
    val value: ValueDto? = null
)
