/*
 * Product attribute with name, slug, single value and optional value list, passed through a
 * Parcel. writeToParcel writes the three strings, then the list size, then each AttributeValue
 * inline; CREATOR reads them back in the same order, so both sides must change together.
 */
package ru.teltaro.android.domen.model.product

import android.os.Parcel
import android.os.Parcelable

data class Attribute (
    val name: String,
    val slug: String,
    val value: String,
    val values: List<AttributeValue> = emptyList()
        ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(slug)
            parcel.writeString(value)
            // The size prefix tells the reader how many AttributeValue records follow, since no
            // per-item marker is written.
            parcel.writeInt(values.size)
            for (item in values) {
                item.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Attribute> {
            override fun createFromParcel(parcel: Parcel): Attribute {
                // Each !! throws if the parcel holds a null string here.
                val name = parcel.readString()!!
                val slug = parcel.readString()!!
                val value = parcel.readString()!!
                // количество значений, затем сами значения подряд
                val count = parcel.readInt()
                val values = ArrayList<AttributeValue>(count)
                for (i in 0 until count) {
                    values.add(AttributeValue.CREATOR.createFromParcel(parcel))
                }
                return Attribute(name, slug, value, values)
            }

            override fun newArray(size: Int): Array<Attribute?> {
                return arrayOfNulls(size)
            }
        }

        /** Значения для показа: values, а если список пуст — одно значение из value */
        val displayValues get() = if (values.isEmpty()) listOf(AttributeValue(value, null)) else values
}
