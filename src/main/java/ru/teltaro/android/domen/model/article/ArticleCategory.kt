/*
 * Describes an article category; only isSelected has a default, which is false.
 */
package ru.teltaro.android.domen.model.article

data class ArticleCategory(
    val id: Int,
    val slug: String,
    val title: String,
    val isSelected: Boolean = false,
)
