package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Loyalty/promotion block of the cart.
 */
data class CartLoyaltyDto(
    @SerializedName("isDisabled")         val isDisabled: Boolean?         = null,
    @SerializedName("promocode")          val promocode: String?           = null,
    @SerializedName("appliedPromocode")   val appliedPromocode: String?    = null,
    @SerializedName("promocodeStatus")    val promocodeStatus: String?     = null,
    @SerializedName("isPromocodeValid")   val isPromocodeValid: Boolean?   = null,
    @SerializedName("promocodeCashback")  val promocodeCashback: BigDecimal? = null,
    @SerializedName("promocodeDiscount")  val promocodeDiscount: BigDecimal? = null,
    @SerializedName("totalBonuses")       val totalBonuses: CartBonusesDto? = null,
    @SerializedName("error")              val error: String?               = null,
)
