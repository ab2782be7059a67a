/*
 * Holds one line of an order as a parcelable data class, so it can be put into an Android Bundle
 * or Intent and read back.
 */
package ru.teltaro.android.domen.model.orders

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import ru.teltaro.android.domen.model.product.LabelX

/**
 * Parcelize generates the parcel code; itemsPrice copies subtotal when omitted, and labels,
 * needPrescription and discountPercentLabel default to empty, false and an empty string.
 */
@Parcelize
data class OrderItem (
    val id: String,
    val discount: Int,
    val image: String?,
    val name: String,
    val price: BigDecimal,
    val quantity: Int,
    val subtotal: BigDecimal,
    val profit: BigDecimal,
    val itemsPrice: BigDecimal = subtotal,
    val labels : List<LabelX> = listOf(),
    val needPrescription: Boolean = false,
    val discountPercentLabel: String = ""
): Parcelable
