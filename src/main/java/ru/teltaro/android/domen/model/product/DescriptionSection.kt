/*
 * Parcelable description block with a header and its content, written as content then header.
 */
package ru.teltaro.android.domen.model.product

import android.os.Parcel
import android.os.Parcelable

data class DescriptionSection(
    val content: String,
    val header: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(header)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DescriptionSection> {
        override fun createFromParcel(parcel: Parcel): DescriptionSection {
            // Reads content first, then header, mirroring writeToParcel; swapping either side
            // would exchange the two fields, and a null string throws here.
            return DescriptionSection(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DescriptionSection?> {
            return arrayOfNulls(size)
        }
    }

}
