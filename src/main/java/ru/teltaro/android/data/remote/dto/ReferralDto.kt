/*
 * Gson model of one referred user: phone, username, join date as a raw string, bonus count and
 * active flag.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ReferralDto(
    @SerializedName("mobilePhone") val mobilePhone: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("joinDate") val joinDate: String? = null,
    @SerializedName("bonuses") val bonuses: Int? = null,
    @SerializedName("active") val active: Boolean? = null,
)
