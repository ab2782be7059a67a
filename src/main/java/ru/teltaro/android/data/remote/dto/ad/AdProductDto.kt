/*
 * Gson model of an advertised product: guid, code, name and its ad marking, which may be null.
 */
package ru.teltaro.android.data.remote.dto.ad

import com.google.gson.annotations.SerializedName

data class AdProductDto(
    @SerializedName("productGuid") val productGuid: String? = null,
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("productName") val productName: String? = null,
    @SerializedName("adMarking") val adMarking: AdMarkingDto? = null,
)
