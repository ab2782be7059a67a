/*
 * Gson model of the user profile: id, phone, name parts, email, gender, birthday as a raw string,
 * bonus count and a link.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * name arrives separately from lastName, firstName and patronym; nothing here derives one from the
 * others.
 */
data class UserProfileDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("patronym") val patronym: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("bonusesCount") val bonusesCount: Int? = null,
    @SerializedName("link") val link: String? = null,
)
