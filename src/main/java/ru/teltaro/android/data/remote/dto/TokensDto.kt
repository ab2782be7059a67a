/*
 * Access and refresh tokens; each defaults to an empty string rather than null.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class TokensDto(

    @SerializedName("access") val access: String? = "",

    @SerializedName("refresh") val refresh: String? = ""

)
