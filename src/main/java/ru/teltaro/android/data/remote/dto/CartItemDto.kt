/*
 * Gson target for one cart line: prices, quantity, stock, discount text, bonus amounts, subtotal
 * and a per-line error.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CartItemDto(
	@SerializedName("id") val id: String? = null,
	@SerializedName("regularPrice") val regularPrice: Int? = null,
	@SerializedName("salePrice") val salePrice: Int? = null,
	@SerializedName("quantity") val quantity: Int? = null,
	@SerializedName("error") val error: String? = null,
	@SerializedName("discount") val discount: String? = null,
    @SerializedName("bonuses") val bonuses: CartBonusesDto? = CartBonusesDto(),
	@SerializedName("subtotal") val subtotal: Int? = null,
	@SerializedName("stock") val stock: Int? = null,
	@SerializedName("profit") val profit: Int? = null
)
