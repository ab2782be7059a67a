/*
 * Holds an optional slug so it can travel as a Parcelable. writeToParcel writes the slug and the
 * Parcel constructor reads it back in the same order, and CREATOR rebuilds the object from that.
 */
package ru.teltaro.android.presentation.screen.cabinet.static_info

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StaticInfoArgs(
    val slug: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaticInfoArgs> {
        override fun createFromParcel(parcel: Parcel): StaticInfoArgs {
            return StaticInfoArgs(parcel)
        }

        override fun newArray(size: Int): Array<StaticInfoArgs?> {
            return arrayOfNulls(size)
        }
    }

}
