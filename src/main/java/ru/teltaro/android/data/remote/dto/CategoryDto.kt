/*
 * Gson maps a category JSON object here. Because children holds further CategoryDto values, one
 * response can carry a whole category tree.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The parent property reads from either the "parent" or the "parentId" JSON key.
 */
data class CategoryDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName(value = "parent", alternate = ["parentId"])
    val parent: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("totalProduct")
    val totalProduct: Int? = null,
    @SerializedName("hasChildren")
    val hasChildren: Boolean? = null,
    @SerializedName("children")
    val children: List<CategoryDto>? = null
)
