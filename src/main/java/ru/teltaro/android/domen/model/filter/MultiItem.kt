/*
 * One selectable filter option holding an id, a display name, a count and an optional slug that
 * defaults to null.
 */
package ru.teltaro.android.domen.model.filter

data class MultiItem(
	val id: String,
	val name: String,
	val count: Int,
	val slug: String? = null
)
