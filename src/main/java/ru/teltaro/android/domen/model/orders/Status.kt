/*
 * Holds an order status id, display text and color, and decides from the id whether the order can
 * be repeated. The three strings are parcelled in that order.
 */
package ru.teltaro.android.domen.model.orders

import android.os.Parcel
import android.os.Parcelable

data class Status(
    val id: String,
    val text: String,
    val color: String,
) : Parcelable {

    /**
     * True only when the id is outside activeIds, so an id of "3" gives true and "71" gives false.
     */
    fun isRepeatable(): Boolean = !activeIds.contains(this.id)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        dest.writeString(color)
    }

    class Creator : Parcelable.Creator<Status> {

        /**
         * Reads the strings in the order they were written, and each !! throws if that string
         * comes back null.
         */
        override fun createFromParcel(parcel: Parcel): Status =
            Status(
                id = parcel.readString()!!,
                text = parcel.readString()!!,
                color = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<Status?> = arrayOfNulls(size)
    }

    companion object {

        // Status ids of orders that cannot be repeated
        private val activeIds = setOf(
            "",
            "0",
            "1",
            "2",
            "4",
            "5",
            "6",
            "7",
            "71",
        )

        @JvmField
        val CREATOR: Parcelable.Creator<Status> = Creator()
    }
}
