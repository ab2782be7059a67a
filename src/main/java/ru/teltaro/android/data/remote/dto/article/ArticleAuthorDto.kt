/*
 * Gson model of an article's author: id, name, profession and an image. The id is a String, while
 * article and category ids are Ints.
 */
package ru.teltaro.android.data.remote.dto.article

import com.google.gson.annotations.SerializedName
import ru.teltaro.android.data.remote.dto.content.ImageDto

data class ArticleAuthorDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("profession") val profession: String? = null,
    @SerializedName("image") val image: ImageDto? = null,
)
