/*
 * Raw filter description; its type and values may be absent.
 */
package ru.teltaro.android.domen.model.filter

data class Filter(
    val alias: String,
    val name: String,
    val type: FilterType?,
    val values: Value?
)
