/*
 * Holds a map cluster, an id with a count and a latitude/longitude point, and flattens it into a
 * Parcel as a string, an int and two doubles; createFromParcel reads them back in that same order,
 * so both sides must change together.
 */
package ru.teltaro.android.domen.model.outlets

import android.os.Parcel
import android.os.Parcelable

data class MapCluster(
    val id: String,
    val count: Int,
    val lat: Double,
    val lon: Double
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MapCluster> {
        override fun createFromParcel(parcel: Parcel): MapCluster {
            return MapCluster(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<MapCluster?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(count)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
    }

    override fun describeContents(): Int {
        return 0
    }
}
