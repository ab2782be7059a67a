/*
 * Holds one attribute value with its slug; both default to null when constructed without
 * arguments.
 */
package ru.teltaro.android.data.remote.dto.product

data class AttributeValueDto(
    val value: String? = null,
    val valueSlug: String? = null
)
