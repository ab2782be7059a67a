/*
 * Three values, each defaulting to zero or an empty string.
 */
package ru.teltaro.android.domen.model

data class Login(
    val timeout: Int = 0,
    val message: String = "",
    val codeLength: Int = 0,
)
