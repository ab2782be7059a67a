/*
 * Carries an order's paid flag and payment comment as parsed by Gson.
 */
package ru.teltaro.android.data.remote.dto.orders

import com.google.gson.annotations.SerializedName

data class PaymentDetailsDto(
    @SerializedName("paid") val paid: Boolean?,
    @SerializedName("paymentComment") val paymentComment: String?,
)
