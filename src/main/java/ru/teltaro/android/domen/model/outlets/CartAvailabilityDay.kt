/*
 * Describes one delivery day for a cart: item count, prices, reservation hours and per-item
 * availability. It is parcelled with the items nested inline after a count.
 */
package ru.teltaro.android.domen.model.outlets

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.math.BigDecimal

data class CartAvailabilityDay(
    val dateDelivery: String,
    val availableCount: Int,
    val itemsPrice: BigDecimal,
    val totalPrice: BigDecimal,
    val reservationHours: Int,
    val items: List<CartAvailabilityItem>
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateDelivery)
        dest.writeInt(availableCount)
        // BigDecimal goes through Java serialization, so the reader must use readSerializable and
        // cast the result back.
        dest.writeSerializable(itemsPrice)
        dest.writeSerializable(totalPrice)
        dest.writeInt(reservationHours)
        // The count prefix tells the reader how many items follow. Each item writes its own fields
        // directly, with no class name.
        dest.writeInt(items.size)
        items.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<CartAvailabilityDay> {

        override fun createFromParcel(parcel: Parcel): CartAvailabilityDay = CartAvailabilityDay(
            dateDelivery = parcel.readString()!!,
            availableCount = parcel.readInt(),
            itemsPrice = parcel.readSerializable() as BigDecimal,
            totalPrice = parcel.readSerializable() as BigDecimal,
            reservationHours = parcel.readInt(),
            items = mutableListOf<CartAvailabilityItem>().run {
                // Reads the count, then parses that many items in order, so a count of 2 calls the
                // item Creator twice.
                repeat(times = parcel.readInt()) {
                    add(CartAvailabilityItem.CREATOR.createFromParcel(parcel))
                }
                this
            },
        )

        override fun newArray(size: Int): Array<CartAvailabilityDay?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CartAvailabilityDay> = Creator()
    }

}
