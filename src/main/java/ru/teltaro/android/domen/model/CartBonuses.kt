/*
 * Carries two whole-number bonus amounts and writes them to a Parcel as two Ints, canSpend then
 * willEarn, which createFromParcel reads back in the same order.
 */
package ru.teltaro.android.domen.model

import android.os.Parcel
import android.os.Parcelable

data class CartBonuses(
    val canSpend: Int,
    val willEarn: Int
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(canSpend)
        parcel.writeInt(willEarn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartBonuses> {
        override fun createFromParcel(parcel: Parcel): CartBonuses {
            // Named arguments are evaluated in written order, so canSpend is read first, matching
            // the writer.
            return CartBonuses(
                canSpend = parcel.readInt(),
                willEarn = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CartBonuses?> {
            return arrayOfNulls(size)
        }
    }
}
