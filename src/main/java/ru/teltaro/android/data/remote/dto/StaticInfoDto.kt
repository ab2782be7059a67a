/*
 * One static info entry, identified by both an integer id and a slug.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class StaticInfoDto(

    @SerializedName("id") val id: Int,

    @SerializedName("slug") val slug: String,

    @SerializedName("title") val title: String

)
