/*
 * Gson model of an outlet's phone number and email, both nullable.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class OutletContactInfoDto(
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("email") val email: String? = null,
)
