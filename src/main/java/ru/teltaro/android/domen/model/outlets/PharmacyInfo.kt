/*
 * Holds one pharmacy outlet's location, vendor, address, distance, opening hours, contact details
 * and favourite flag, and flattens it into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * carries no field names. The nested OutletContactInfo is written inline and read back with its
 * own creator.
 */
package ru.teltaro.android.domen.model.outlets

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import ru.teltaro.android.domen.model.OutletContactInfo

data class PharmacyInfo(
    val id: String,
    val lat: Double,
    val lon: Double,
    val vendor: String,
    val title: String,
    val address: String,
    val subway: String,
    val distance: Int,
    val workingHours: List<String>,
    val contactInfo: OutletContactInfo,
    val isFavourite: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here is the contract that createFromParcel reads back. Adding, removing or
     * reordering a field means changing both sides together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeDouble(lat)
        dest.writeDouble(lon)
        dest.writeString(vendor)
        dest.writeString(title)
        dest.writeString(address)
        dest.writeString(subway)
        dest.writeInt(distance)
        dest.writeStringList(workingHours)
        // Written inline with no null marker, because contactInfo is non-nullable. The reader
        // therefore always expects its bytes at this position.
        contactInfo.writeToParcel(dest, flags)
        // Parcel has no boolean writer used here, so the flag travels as 1 or 0. The reader treats
        // any non-zero value as true.
        dest.writeInt(if (isFavourite) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PharmacyInfo> = object : Parcelable.Creator<PharmacyInfo> {
            // Every readString() is followed by !!, so a null string read from the parcel throws a
            // NullPointerException instead of producing a partly filled object.
            override fun createFromParcel(parcel: Parcel) = PharmacyInfo(
                id = parcel.readString()!!,
                lat = parcel.readDouble(),
                lon = parcel.readDouble(),
                vendor = parcel.readString()!!,
                title = parcel.readString()!!,
                address = parcel.readString()!!,
                subway = parcel.readString()!!,
                distance = parcel.readInt(),
                workingHours = parcel.createStringArrayList()!!,
                contactInfo = parcelableCreator<OutletContactInfo>().createFromParcel(parcel),
                isFavourite = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<PharmacyInfo>(size)
        }
    }
}
