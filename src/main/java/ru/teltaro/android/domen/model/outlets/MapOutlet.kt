/*
 * Carries an outlet's map position, vendor, availability counts, total price and its selection and
 * favourite flags across a Parcel, with createFromParcel mirroring the write order field for
 * field.
 */
package ru.teltaro.android.domen.model.outlets

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class MapOutlet(
    val id: String,
    val lat: Double,
    val lon: Double,
    val vendor: String,
    val availableCount: Int,
    val totalCount: Int,
    val totalPrice: BigDecimal,
    val isSelected: Boolean = false,
    val isFavourite: Boolean = false
) : Parcelable {

    /**
     * True only when the outlet counts at least one item and all are available: 3 of 3 gives true,
     * 2 of 3 false, and 0 of 0 false because of the totalCount guard.
     */
    val isFullyAvailable: Boolean get() = totalCount > 0 && availableCount == totalCount

    companion object CREATOR : Parcelable.Creator<MapOutlet> {
        override fun createFromParcel(parcel: Parcel): MapOutlet {
            return MapOutlet(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MapOutlet?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeString(vendor)
        parcel.writeInt(availableCount)
        parcel.writeInt(totalCount)
        // BigDecimal goes through writeSerializable and is cast back on read.
        parcel.writeSerializable(totalPrice)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isFavourite) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
