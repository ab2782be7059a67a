/*
 * Gson maps a cart's loyalty JSON block onto this immutable class. Every property is nullable and
 * defaults to null, so a missing key leaves its property null instead of failing.
 */
package ru.teltaro.android.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Three properties accept either of two JSON keys through alternate names; for example, both
 * "promocodeCashback" and "minPromocodeCashback" fill minPromocodeCashback. Money amounts use
 * BigDecimal to keep decimal values exact.
 */
data class CartLoyaltyV3Dto(
    @SerializedName("isDisabled")
    val isDisabled: Boolean? = null,
    @SerializedName("promocode")
    val promocode: String? = null,
    @SerializedName("appliedPromocode")
    val appliedPromocode: String? = null,
    @SerializedName("promocodeStatus")
    val promocodeStatus: String? = null,
    @SerializedName("isPromocodeValid")
    val isPromocodeValid: Boolean? = null,
    @SerializedName(value = "promocodeCashback", alternate = ["minPromocodeCashback"])
    val minPromocodeCashback: BigDecimal? = null,
    @SerializedName(value = "promocodeDiscount", alternate = ["minPromocodeDiscount"])
    val minPromocodeDiscount: BigDecimal? = null,
    @SerializedName(value = "totalBonuses", alternate = ["minTotalBonuses"])
    val minTotalBonuses: CartBonusesDto? = null,
    @SerializedName("error")
    val error: String? = null
)
