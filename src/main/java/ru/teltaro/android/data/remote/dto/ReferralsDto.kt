/*
 * Gson model of the referral programme: its info block and the list of referrals.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ReferralsDto(
    @SerializedName("info") val info: ReferralsInfoDto? = null,
    @SerializedName("referrals") val referrals: List<ReferralDto>? = null,
)
