/*
 * Generic Gson envelope: the payload under data, error strings under errors, and a meta block.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ResponseDto<T>(
    @SerializedName("data") val data: T? = null,
    @SerializedName("errors") val errors: List<String>? = null,
    @SerializedName("meta") val meta: ResponseMetaDto? = null,
)
