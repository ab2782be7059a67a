/*
 * Holds one catalog category as an immutable value that can be passed through an Android Parcel.
 * writeToParcel writes the seven fields in declaration order. createFromParcel reads them back by
 * position into the constructor, so adding or reordering a property means changing both methods
 * together.
 */
package ru.teltaro.android.domen.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
        val id: String,
        val name: String,
        val image: String,
        val parent: String,
        val slug: String,
        val totalProduct: Int,
        val hasChildren: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(parent)
        parcel.writeString(slug)
        parcel.writeInt(totalProduct)
        // hasChildren is stored as 1 or 0, and reading maps any nonzero int back to true.
        parcel.writeInt(if (hasChildren) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
