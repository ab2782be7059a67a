/*
 * A content item whose body is an ordered list of BodyDto blocks.
 */
package ru.teltaro.android.data.remote.dto.content

data class ContentDto(
    val body: List<BodyDto>? = null,
    val id: Int? = null,
    val publishedAt: String? = null,
    val slug: String? = null,
    val title: String? = null,
    val description: String? = null
)
