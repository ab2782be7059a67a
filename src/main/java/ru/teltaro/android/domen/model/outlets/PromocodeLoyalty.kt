/*
 * Models the promocode state of a checkout: the entered code, its status and validity, the
 * resulting cashback and discount, and an error text. It is Parcelable through a hand-written
 * writeToParcel/CREATOR pair whose field order must match. It is also Serializable, so it can be
 * passed either way. cleared() supplies the neutral state, with empty strings and zero amounts.
 */
package ru.teltaro.android.domen.model.outlets

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal

data class PromocodeLoyalty(
    val isDisabled: Boolean,
    val promocode: String,
    val promocodeStatus: String,
    val isPromocodeValid: Boolean,
    val promocodeCashback: BigDecimal,
    val promocodeDiscount: BigDecimal,
    val error: String
) : Parcelable, Serializable {

    /**
     * Both checks must pass. For example, isPromocodeValid = true with promocodeStatus = "error"
     * gives false, and so does a valid flag with an empty status.
     */
    fun isApplied() = isPromocodeValid && promocodeStatus == "success"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isDisabled) 1 else 0)
        dest.writeString(promocode)
        dest.writeString(promocodeStatus)
        dest.writeInt(if (isPromocodeValid) 1 else 0)
        // Parcel has no BigDecimal writer, so both amounts go through Java serialization. The
        // creator casts them back with "as BigDecimal".
        dest.writeSerializable(promocodeCashback)
        dest.writeSerializable(promocodeDiscount)
        dest.writeString(error)
    }

    companion object {

        /**
         * Builds a reset value with empty strings, zero amounts and both flags false, so
         * isApplied() returns false for it.
         */
        fun cleared() = PromocodeLoyalty(
            isDisabled = false,
            promocode = "",
            promocodeStatus = "",
            isPromocodeValid = false,
            promocodeCashback = BigDecimal.ZERO,
            promocodeDiscount = BigDecimal.ZERO,
            error = ""
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PromocodeLoyalty> =
            object : Parcelable.Creator<PromocodeLoyalty> {
                // Reads the fields in the same order writeToParcel wrote them. A null string or a
                // non-BigDecimal serialized value throws instead of being substituted.
                override fun createFromParcel(parcel: Parcel) = PromocodeLoyalty(
                    isDisabled = parcel.readInt() != 0,
                    promocode = parcel.readString()!!,
                    promocodeStatus = parcel.readString()!!,
                    isPromocodeValid = parcel.readInt() != 0,
                    promocodeCashback = parcel.readSerializable() as BigDecimal,
                    promocodeDiscount = parcel.readSerializable() as BigDecimal,
                    error = parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<PromocodeLoyalty>(size)
            }
    }
}
