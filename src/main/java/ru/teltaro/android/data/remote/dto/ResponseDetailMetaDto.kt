/*
 * Gson model of a response's meta block, which holds only a message.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ResponseDetailMetaDto(
    @SerializedName("message") val message: String? = null,
)
