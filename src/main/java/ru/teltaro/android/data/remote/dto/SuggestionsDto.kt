/*
 * Holds suggestion strings from the "items" key; the list defaults to null.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class SuggestionsDto(

    @SerializedName("items") val items: List<String>? = null

)
