/*
 * Gson model of a page of questions with its pagination data.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class QuestionsDto(
    @SerializedName("items") val items: List<QuestionDto>? = null,
    @SerializedName("pagination") val pagination: PaginationDto? = null,
)
