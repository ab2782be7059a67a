/*
 * Wraps a single refresh value, which may be null.
 */
package ru.teltaro.android.domen.request

data class RefreshTokenData (
    val refresh: String?,
)
