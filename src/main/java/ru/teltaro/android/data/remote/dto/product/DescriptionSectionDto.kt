/*
 * Holds one description block: a header and its content text, both nullable.
 */
package ru.teltaro.android.data.remote.dto.product

data class DescriptionSectionDto(
    val content: String?,
    val header: String?
)
