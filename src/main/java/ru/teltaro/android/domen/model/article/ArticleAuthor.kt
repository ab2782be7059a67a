/*
 * Describes an article author by a string id, with name, profession and image.
 */
package ru.teltaro.android.domen.model.article

data class ArticleAuthor(
    val id: String,
    val name: String,
    val profession: String,
    val image: String,
)
