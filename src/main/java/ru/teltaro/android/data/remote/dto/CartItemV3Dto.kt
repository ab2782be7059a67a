/*
 * Holds one cart line as Gson reads it from JSON, with prices as BigDecimal and every field
 * nullable so an absent key does not fail parsing.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Gson can build it through the no-argument constructor; a
 * missing minBonuses key then keeps an empty CartBonusesDto, while an explicit JSON null still
 * sets it to null.
 */
data class CartItemV3Dto(
    @SerializedName("id")             val id: String?               = null,
    @SerializedName("quantity")       val quantity: Int?            = null,
    @SerializedName("minRegularPrice") val minRegularPrice: BigDecimal? = null,
    @SerializedName("minSalePrice")   val minSalePrice: BigDecimal? = null,
    @SerializedName("minProfit")      val minProfit: BigDecimal?    = null,
    @SerializedName("minDiscount")    val minDiscount: String?      = null,
    @SerializedName("minBonuses")     val minBonuses: CartBonusesDto? = CartBonusesDto(),
    @SerializedName("minSubtotal")    val minSubtotal: BigDecimal?  = null,
    @SerializedName("stock")          val stock: Int?               = null,
    @SerializedName("error")          val error: String?            = null,
)
