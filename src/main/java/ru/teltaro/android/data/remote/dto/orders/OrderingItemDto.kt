/*
 * Holds one ordered line item parsed by Gson from JSON; every property is nullable with a null
 * default, so an absent key stays null.
 */
package ru.teltaro.android.data.remote.dto.orders

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class OrderingItemDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("price") val price: BigDecimal? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("discount") val discount: Int? = null,
    @SerializedName("profit") val profit: BigDecimal? = null
)
