/*
 * A tag with a display title and a slug, both nullable.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class TagDto(

    @SerializedName("title") val title: String?,

    @SerializedName("slug") val slug: String?

)
