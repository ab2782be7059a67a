/*
 * Rebuilds the checkout arguments from a parcel by reading, strictly in this order, an outlet, a
 * flag, a counted list of order items, a cart, another flag and an int.
 */
package creators

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.teltaro.android.domen.model.Cart
import ru.teltaro.android.domen.model.Outlet
import ru.teltaro.android.domen.model.orders.OrderItem
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderArgs

/**
 * Parcelable creator of the checkout's arguments (kind 15: CreateOrderArgs): reads the fields in
 * the order that CreateOrderArgs.writeToParcel writes them.
 */
internal class ParcelCreator(private val kind: Int) : Parcelable.Creator<CreateOrderArgs> {

    override fun createFromParcel(parcel: Parcel): CreateOrderArgs {
        val outlet = parcelableCreator<Outlet>().createFromParcel(parcel)
        // Any non-zero int reads as true.
        val isSpendBonuses = parcel.readInt() != 0
        // The count comes first and then that many items, so a count of 0 gives an empty list.
        val items = List(parcel.readInt()) { parcelableCreator<OrderItem>().createFromParcel(parcel) }
        val cart = Cart.CREATOR.createFromParcel(parcel)
        return CreateOrderArgs(outlet, isSpendBonuses, items, cart, parcel.readInt() != 0, parcel.readInt())
    }

    override fun newArray(size: Int): Array<CreateOrderArgs?> = arrayOfNulls(size)
}
