/*
 * Brand model made Parcelable by hand: writeToParcel writes the id and then four strings, and the
 * nested Creator reads them back in that same order.
 */
package ru.teltaro.android.domen.model

import android.os.Parcel
import android.os.Parcelable

data class Brand(
    val id : Int,
    val title: String,
    val slug: String,
    val image: String,
    val link: String): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(slug)
        dest.writeString(image)
        dest.writeString(link)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Brand> {
        /**
         * Read order must match writeToParcel, and a null string throws at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): Brand =
            Brand(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = Creator()
    }
}
