/*
 * Immutable tag value holding a title, a slug and a checked flag that defaults to false.
 */
package ru.teltaro.android.domen.model

data class Tag(
    val title : String,
    val slug : String,
    val isChecked : Boolean = false
)
