/*
 * Carries six optional profile fields and is made Parcelable by hand, so writeToParcel and Creator
 * must handle the strings in the same order.
 */
package ru.teltaro.android.domen.request

import android.os.Parcel
import android.os.Parcelable

data class PatchUserProfileData(
    val lastName: String? = null,
    val firstName: String? = null,
    val patronym: String? = null,
    val email: String? = null,
    val gender: String? = null,
    val birthday: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering these writes without matching the reads below would silently swap fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lastName)
        dest.writeString(firstName)
        dest.writeString(patronym)
        dest.writeString(email)
        dest.writeString(gender)
        dest.writeString(birthday)
    }

    class Creator : Parcelable.Creator<PatchUserProfileData> {
        override fun createFromParcel(parcel: Parcel): PatchUserProfileData {
            // Reads fill constructor parameters by position, so the first string becomes lastName
            // and the last becomes birthday.
            return PatchUserProfileData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PatchUserProfileData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android requires to unparcel this
         * class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PatchUserProfileData> = Creator()
    }
}
