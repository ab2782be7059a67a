/*
 * The top-level basket response holds summary amounts and count, grouped items, an error object
 * and loyalty data, each nullable with a null default.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Totals are kept exactly as sent and are never recomputed from the items.
 */
data class BasketV3Dto(
    @SerializedName("itemsPrice") val itemsPrice: BigDecimal? = null,
    @SerializedName("itemsDiscount") val itemsDiscount: BigDecimal? = null,
    @SerializedName("itemsCount") val itemsCount: Int? = null,
    @SerializedName("totalPrice") val totalPrice: BigDecimal? = null,
    @SerializedName("items") val items: BasketItemsV3Dto? = null,
    @SerializedName("error") val error: BasketErrorV3Dto? = null,
    @SerializedName("loyalty") val loyalty: CartLoyaltyV3Dto? = null,
)
