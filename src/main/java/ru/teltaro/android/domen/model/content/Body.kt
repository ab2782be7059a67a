/*
 * One content block: an id with an optional type and value.
 */
package ru.teltaro.android.domen.model.content

data class Body(
    val id : String,
    val type: ContentType?,
    val value: Value?
)
