package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Мета информация
 */
data class ResponseMetaDto(

    @SerializedName("detail") val detail: ResponseDetailMetaDto? = null

)
