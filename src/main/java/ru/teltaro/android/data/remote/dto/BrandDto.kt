/*
 * Describes a brand as parsed by Gson, each nullable property bound to its JSON key through
 * @SerializedName, with no default values.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName
import ru.teltaro.android.data.remote.dto.content.ImageDto

data class BrandDto(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("slug")
    val slug: String?,

    @SerializedName("image")
    val image: ImageDto?,

    @SerializedName("link")
    val link: String?

    )
