/*
 * Gson model of an article label, which holds only its title.
 */
package ru.teltaro.android.data.remote.dto.article

import com.google.gson.annotations.SerializedName

data class LabelTitleDto(
    @SerializedName("title") val title: String? = null,
)
