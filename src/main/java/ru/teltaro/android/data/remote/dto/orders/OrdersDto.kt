/*
 * Wraps one page of orders parsed from JSON: the OrderDto list plus its pagination data.
 */
package ru.teltaro.android.data.remote.dto.orders

import com.google.gson.annotations.SerializedName
import ru.teltaro.android.data.remote.dto.PaginationDto

data class OrdersDto(
    @SerializedName("items") val items: List<OrderDto>? = null,
    @SerializedName("pagination") val pagination: PaginationDto? = null
)
