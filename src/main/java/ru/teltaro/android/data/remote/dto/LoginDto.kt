/*
 * Gson model of the login response, with its mapping to Login.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName
import ru.teltaro.android.domen.model.Login

/**
 * All fields are nullable, and the class has a no-arg constructor because every parameter has a
 * default.
 */
data class LoginDto(
    @SerializedName("timeout") val timeout: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("codeLength") val codeLength: Int? = null,
)

/**
 * A null DTO or field gives Login's defaults.
 */
fun LoginDto?.toLogin(): Login =
    Login(this?.timeout ?: 0, this?.message ?: "", this?.codeLength ?: 0)
