package ru.teltaro.android.data.remote.dto.outlets

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** Условия промокода. */
data class LoyaltyDto(
    @SerializedName("isDisabled") val isDisabled: Boolean? = null,
    @SerializedName("promocode") val promocode: String? = null,
    @SerializedName("promocodeStatus") val promocodeStatus: String? = null,
    @SerializedName("isPromocodeValid") val isPromocodeValid: Boolean? = null,
    @SerializedName("promocodeCashback") val promocodeCashback: BigDecimal? = null,
    @SerializedName("promocodeDiscount") val promocodeDiscount: BigDecimal? = null,
    @SerializedName("error") val error: String? = null,
)
