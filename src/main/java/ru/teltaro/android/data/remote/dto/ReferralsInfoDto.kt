/*
 * Gson model of the referral programme's texts: title, subtitle, image, content and terms of use,
 * each a nullable string.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ReferralsInfoDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("termOfUse") val termOfUse: String? = null,
)
