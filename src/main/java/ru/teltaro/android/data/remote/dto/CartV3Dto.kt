/*
 * Gson turns a cart response into this class, which holds price totals, item count, validity, an
 * error string and the nested loyalty block.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every field is nullable. An absent "items" key gives null rather than an empty list, so callers
 * must handle both.
 */
data class CartV3Dto(
    @SerializedName("minItemsPrice")
    val minItemsPrice: BigDecimal? = null,
    @SerializedName("minItemsDiscount")
    val minItemsDiscount: BigDecimal? = null,
    @SerializedName("itemsCount")
    val itemsCount: Int? = null,
    @SerializedName("minTotalPrice")
    val minTotalPrice: BigDecimal? = null,
    @SerializedName("items")
    val items: List<CartItemV3Dto>? = null,
    @SerializedName("isValid")
    val isValid: Boolean? = null,
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("loyalty")
    val loyalty: CartLoyaltyV3Dto? = null
)
