/*
 * Describes an article with preview data, an optional category, author and publish date, and its
 * body as a list of content blocks.
 */
package ru.teltaro.android.domen.model.article

import ru.teltaro.android.domen.model.content.Body
import java.util.Date

data class Article(
    val title: String,
    val id: Int,
    val slug: String,
    val image: String,
    val category: ArticleCategory?,
    val previewDescription: String,
    val previewImageUrl: String?,
    val publishedAt: Date?,
    val views: Int,
    val readingTime: String,
    val labels: List<String>,
    val body: List<Body>,
    val author: ArticleAuthor?,
    val relatedProducts: List<String>,
)
