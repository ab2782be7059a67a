/*
 * Carries everything order creation needs (outlet, bonus choice, items, cart, same-day flag and
 * reservation hours) as a Parcelable. writeToParcel writes the fields in one fixed order, and
 * CREATOR is the static field Android uses to rebuild the object.
 */
package ru.teltaro.android.presentation.screen.orders.create

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import creators.ParcelCreator
import ru.teltaro.android.domen.model.Cart
import ru.teltaro.android.domen.model.Outlet
import ru.teltaro.android.domen.model.orders.OrderItem

/**
 * Аргументы создания заказа
 */
@Keep
internal data class CreateOrderArgs(
    val outlet: Outlet,
    val isSpendBonuses: Boolean,
    val items: List<OrderItem>,
    val cart: Cart,
    val isToday: Boolean = false,
    val reservationHours: Int = 0
) : Parcelable {
    /**
     * Returns the cart's promocode only when the loyalty data marks it valid. Otherwise it returns
     * an empty string, so an invalid code is never passed on.
     */
    val promocode: String
        get() {
            return if (cart.loyalty.isPromocodeValid) {
                cart.loyalty.promocode
            } else {
                ""
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        outlet.writeToParcel(dest, flags)
        // Booleans are written as 1/0 ints. The item count is written before the items so a reader
        // knows how many to read back, and reordering these writes would break reading.
        dest.writeInt(if (isSpendBonuses) 1 else 0)
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
        cart.writeToParcel(dest, flags)
        dest.writeInt(if (isToday) 1 else 0)
        dest.writeInt(reservationHours)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateOrderArgs> = ParcelCreator(15)
    }
}
