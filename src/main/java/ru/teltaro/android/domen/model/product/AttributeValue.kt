/*
 * Parcelable attribute value with an optional slug, written as two strings in fixed order.
 */
package ru.teltaro.android.domen.model.product

import android.os.Parcel
import android.os.Parcelable

data class AttributeValue (
    val value: String,
    val slug: String?
        ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttributeValue> {
        override fun createFromParcel(parcel: Parcel): AttributeValue {
            // Arguments evaluate left to right, so value is read before slug as written; a null
            // slug round-trips as null.
            return AttributeValue(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<AttributeValue?> {
            return arrayOfNulls(size)
        }
    }
}
