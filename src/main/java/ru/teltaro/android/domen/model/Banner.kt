/*
 * Holds one banner's display data: title, image, page alias, sort order, nullable dates, related
 * products and body content blocks.
 */
package ru.teltaro.android.domen.model

import ru.teltaro.android.domen.model.content.Body
import java.util.Date

data class Banner(
    val title: String,
    val slug: String,
    val image: String,
    val pageAlias: String,
    val sort: Int,
    val createdAt: Date?,
    val validTo: Date?,
    val publishedAt: Date?,
    val relatedProducts: List<String>,
    val body: List<Body>
)
