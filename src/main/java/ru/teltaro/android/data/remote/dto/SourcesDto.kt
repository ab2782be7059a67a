/*
 * Wraps one nullable text value read from the "text" key.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class SourcesDto(

    @SerializedName("text") val text: String?

)
