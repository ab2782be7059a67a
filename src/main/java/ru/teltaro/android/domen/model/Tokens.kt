/*
 * Holds an access string and a refresh string, both empty when not given.
 */
package ru.teltaro.android.domen.model

data class Tokens(
    val access : String = "",
    val refresh : String = ""
)
