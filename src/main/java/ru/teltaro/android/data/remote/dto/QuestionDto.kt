/*
 * Gson model of one question: its text, its slug and the answer as body blocks.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName
import ru.teltaro.android.data.remote.dto.content.BodyDto

data class QuestionDto(
    @SerializedName("question") val question: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("answer") val answer: List<BodyDto>? = null,
)
