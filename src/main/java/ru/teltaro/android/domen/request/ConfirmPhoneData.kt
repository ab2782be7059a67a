/*
 * Holds a phone string and a code string; neither has a default, so callers must supply both.
 */
package ru.teltaro.android.domen.request

data class ConfirmPhoneData(
    val phone: String,
    val code: String
)
