/*
 * Payload of a BodyDto; all eight fields default to null, so any missing field stays null.
 */
package ru.teltaro.android.data.remote.dto.content

data class ValueDto(
    val attribution: String? = null,
    val caption: String? = null,
    val headingText: String? = null,
    val image: ImageDto? = null,
    val size: String? = null,
    val text: String? = null,
    val title: String? = null,
    val url: String? = null
)
