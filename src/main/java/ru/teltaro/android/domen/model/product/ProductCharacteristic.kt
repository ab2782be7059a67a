/*
 * Parcelable label and value pair for one product characteristic, written as two strings in that
 * order.
 */
package ru.teltaro.android.domen.model.product

import android.os.Parcel
import android.os.Parcelable

data class ProductCharacteristic(
    val label: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCharacteristic> {
        override fun createFromParcel(parcel: Parcel): ProductCharacteristic {
            // Reads label then value positionally, matching writeToParcel; either being null in
            // the parcel makes the !! throw NullPointerException.
            return ProductCharacteristic(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductCharacteristic?> {
            return arrayOfNulls(size)
        }
    }

}
