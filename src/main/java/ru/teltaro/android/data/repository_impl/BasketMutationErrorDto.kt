/*
 * File-private holder for an optional error string, null by default.
 */
package ru.teltaro.android.data.repository_impl

private data class BasketMutationErrorDto(
    val error: String? = null
)
