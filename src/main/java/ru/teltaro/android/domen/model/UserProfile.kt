/*
 * Immutable user profile in which only gender and birthday are nullable, and birthday defaults to
 * null.
 */
package ru.teltaro.android.domen.model

data class UserProfile(
    val id : String,
    val phone : String,
    val name : String,
    val lastName: String,
    val firstName : String,
    val patronym : String,
    val email : String,
    val gender : Gender?,
    val birthday: String? = null,
    val bonusesCount : Int,
    val link: String
)
