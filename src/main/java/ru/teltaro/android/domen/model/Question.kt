/*
 * Pairs question text and slug with an optional list of Body answers.
 */
package ru.teltaro.android.domen.model

import ru.teltaro.android.domen.model.content.Body

data class Question(
    val answers: List<Body>?,
    val question: String,
    val slug: String
)
