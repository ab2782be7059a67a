/*
 * Gson model of an order in a list: id, number, total price as BigDecimal, item count and delivery
 * date as a raw string.
 */
package ru.teltaro.android.data.remote.dto.orders

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class OrderV3Dto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("orderNumber") val orderNumber: String? = null,
    @SerializedName("price") val price: BigDecimal? = null,
    @SerializedName("itemsCount") val itemsCount: Int? = null,
    @SerializedName("deliveryDate") val deliveryDate: String? = null,
)
