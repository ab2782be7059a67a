/*
 * Ad product with an optional guid, name, code and marking, parcelled by hand. createFromParcel
 * reads three strings and then a flag, in the same order that writeToParcel writes them.
 */
package ru.teltaro.android.domen.model.ad

import android.os.Parcel
import android.os.Parcelable

data class AdProduct(
    val productGuid: String? = null,
    val productName: String? = null,
    val productCode: String? = null,
    val adMarking: AdMarking? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productGuid)
        dest.writeString(productName)
        dest.writeString(productCode)
        // A 0 flag marks a missing marking. A 1 is followed by the marking's own fields, which
        // AdMarking.CREATOR reads back inline from the same parcel.
        if (adMarking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adMarking.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdProduct> {
        override fun createFromParcel(parcel: Parcel): AdProduct {
            return AdProduct(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AdMarking.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AdProduct?> = arrayOfNulls(size)
    }
}
