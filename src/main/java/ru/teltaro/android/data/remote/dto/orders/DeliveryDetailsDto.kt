/*
 * Maps an order's JSON delivery block: buyer contacts, delivery date and time texts, working
 * hours, price and shelf life, each nullable.
 */
package ru.teltaro.android.data.remote.dto.orders

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call; keys absent from the JSON keep these defaults, while an explicit JSON null still sets
 * null.
 */
data class DeliveryDetailsDto(
    @SerializedName("buyerEmail")
    val buyerEmail: String? = "",
    @SerializedName("buyerName")
    val buyerName: String? = "",
    @SerializedName("buyerPhone")
    val buyerPhone: String? = "",
    @SerializedName("deliveryDate")
    val deliveryDate: String? = "",
    @SerializedName("deliveryDateInfo")
    val deliveryDateInfo: String? = "",
    @SerializedName("deliveryTime")
    val deliveryTime: String? = "",
    @SerializedName("details")
    val details: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("workingHours")
    val workingHours: List<String>? = emptyList(),
    @SerializedName("price")
    val price: BigDecimal? = null,
    @SerializedName("shelfLifeDays")
    val shelfLifeDays: Int? = 0,
)
