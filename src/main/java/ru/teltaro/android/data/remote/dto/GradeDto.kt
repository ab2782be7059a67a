/*
 * Gson model of one grade, with title, image, percentages, completion flag and progress toward the
 * next grade. Every field is nullable, so readers must handle null even though each has a default.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class GradeDto(
    @SerializedName("title") val title: String? = "",
    @SerializedName("image") val image: String? = "",
    @SerializedName("accruePercent") val accruePercent: Double? = 0.0,
    @SerializedName("payPercent") val payPercent: Int? = 0,
    @SerializedName("isCompleted") val isCompleted: Boolean? = false,
    @SerializedName("amountToNextGrade") val amountToNextGrade: Int? = 0,
    @SerializedName("progressPercent")  val progressPercent: Int? = 0
)
