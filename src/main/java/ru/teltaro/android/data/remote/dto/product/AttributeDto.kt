/*
 * Pairs an attribute's name and slug with a value and an optional list of AttributeValueDto.
 */
package ru.teltaro.android.data.remote.dto.product

data class AttributeDto(
    val name: String?,
    val slug: String?,
    val value: String?,
    val values: List<AttributeValueDto>? = null
)
