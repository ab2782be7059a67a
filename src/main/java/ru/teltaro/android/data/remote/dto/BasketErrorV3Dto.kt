/*
 * Gson model of a basket error: a code and a message, both nullable.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class BasketErrorV3Dto(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
)
