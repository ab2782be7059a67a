/*
 * Gson target for a whole cart: price totals, item count, the line items, a validity flag with its
 * error text, and loyalty data.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so callers must handle null for any key the
 * response omits.
 */
data class CartDto(
	@SerializedName("totalPrice") val totalPrice: Int? = null,
	@SerializedName("itemsPrice") val itemsPrice: Int? = null,
	@SerializedName("itemsDiscount") val itemsDiscount: Int? = null,
	@SerializedName("itemsCount") val itemsCount: Int? = null,
	@SerializedName("items") val items: List<CartItemDto>? = null,
	@SerializedName("isValid") val isValid: Boolean? = null,
	@SerializedName("error") val error: String? = null,
    @SerializedName("loyalty") val loyalty: CartLoyaltyDto? = null
)
