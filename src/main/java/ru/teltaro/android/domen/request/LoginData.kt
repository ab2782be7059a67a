/*
 * Login inputs; phone is a var that can be reassigned, and referrerId may be omitted.
 */
package ru.teltaro.android.domen.request

data class LoginData(
    var phone: String,
    val fullName: String,
    val referrerId: String = ""
)
