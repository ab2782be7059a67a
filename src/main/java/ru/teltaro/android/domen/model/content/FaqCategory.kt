/*
 * FAQ category entry; every field is optional and defaults to null.
 */
package ru.teltaro.android.domen.model.content

data class FaqCategory(
    val title: String? = null,
    val description: String? = null,
    val isChecked: Boolean? = null
)
