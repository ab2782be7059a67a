/*
 * Content block payload: non-null text, image and link fields, all strings.
 */
package ru.teltaro.android.domen.model.content

data class Value(
    val headingText : String,
    val size : String,
    val text : String,
    val image : String,
    val caption : String,
    val attribution : String,
    val title : String,
    val url : String

)
