/*
 * Bundles the details of a just-created order into one Parcelable value so it can travel between
 * screens.
 */
package ru.teltaro.android.presentation.screen.orders.created

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.teltaro.android.domen.model.Cart
import ru.teltaro.android.domen.model.Outlet
import ru.teltaro.android.domen.model.orders.OrderItem

/**
 * Parcelize generates the parcel code from the constructor properties, so Outlet, OrderItem and
 * Cart must be parcelable too; omitted reservationHours and isToday default to 0 and false.
 */
@Parcelize
@Keep
data class CreatedOrderArgs(
    val orderId: String,
    val orderNumber: String?,
    val deliveryDate: String,
    val recipientName: String,
    val recipientPhone: String,
    val outlet: Outlet,
    val items: List<OrderItem>,
    val cart: Cart,
    val reservationHours: Int = 0,
    val isToday: Boolean = false
) : Parcelable
