package ru.teltaro.android.domen.model.content

/**
 * Контентная модель для набора данных UI
 */
data class Content(
    val title: String,
    val bodyList: List<Body>
)
