/*
 * Carries a sale with Body content, tags, related product strings and an optional type.
 */
package ru.teltaro.android.domen.model

import java.util.Date
import ru.teltaro.android.domen.model.content.Body

data class Sale(
    val title: String, val slug: String, val previewImage: String, val image: String,
    val body : List<Body>,
    val saleType : SaleType?,
    val promocode: String,
    val validTo: String,
    val publishedAt: Date?,
    val tags: List<Tag>,
    val relatedProducts: List<String>
)
