/*
 * Parcelable label holding text colour, background colour and title strings, written and read in
 * that order.
 */
package ru.teltaro.android.domen.model.product

import android.os.Parcel
import android.os.Parcelable

data class LabelX(
    val textColor: String,
    val backgroundColor: String,
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textColor)
        parcel.writeString(backgroundColor)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LabelX> {
        override fun createFromParcel(parcel: Parcel): LabelX {
            // Positional reads must follow the write order of textColor, backgroundColor, title;
            // each !! throws if the parcel holds a null string at that slot.
            return LabelX(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LabelX?> {
            return arrayOfNulls(size)
        }
    }

}
