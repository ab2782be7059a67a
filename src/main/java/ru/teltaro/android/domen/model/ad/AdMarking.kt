/*
 * Ad marking data that is written to and read from a Parcel by hand. showAd decides whether the
 * marking may be shown. The CREATOR must read the fields in exactly the order that writeToParcel
 * writes them.
 */
package ru.teltaro.android.domen.model.ad

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class AdMarking(
    val isActive : Boolean? = null,
    val erid : String? = null,
    val advertiser : String? = null,
    val disclaimer : Disclaimer? = null,
    val validFrom : Date? = null,
    val validTo : Date? = null,
    val displayLocation : String? = null
) : Parcelable {
    /**
     * Returns true only when the disclaimer text, erid and advertiser are all present and the
     * current time falls within the optional inclusive validity range. A null bound leaves that
     * side open, so a validFrom of tomorrow gives false.
     */
    fun showAd() : Boolean = disclaimer?.text != null && erid != null && advertiser != null && Date().run {
        (validFrom == null || compareTo(validFrom) >= 0) && (validTo == null || compareTo(validTo) <= 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nullable Boolean is written as a presence flag, followed by 0 or 1 only when a value
        // is present.
        if (isActive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isActive) 1 else 0)
        }
        dest.writeString(erid)
        dest.writeString(advertiser)
        // The presence flag before the nested disclaimer lets createFromParcel return null when it
        // reads 0.
        if (disclaimer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            disclaimer.writeToParcel(dest, flags)
        }
        dest.writeSerializable(validFrom)
        dest.writeSerializable(validTo)
        dest.writeString(displayLocation)
    }

    companion object CREATOR: Parcelable.Creator<AdMarking> {
        override fun createFromParcel(parcel: Parcel): AdMarking {
            return AdMarking(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcelableCreator<Disclaimer>().createFromParcel(parcel) else null,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdMarking?> = arrayOfNulls(size)
    }
}
