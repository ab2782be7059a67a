/*
 * An image reference holding only a url, bound to the JSON key url.
 */
package ru.teltaro.android.data.remote.dto.content

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("url")
    val url: String? = null
)
