/*
 * Carries an order's payment flag and comment so Android can pass it in a Parcel. writeToParcel
 * and Creator must use the same field order: paid first, then the comment.
 */
package ru.teltaro.android.domen.model.orders

import android.os.Parcel
import android.os.Parcelable

data class PaymentDetails(
    val paid: Boolean,
    val paymentComment: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as the int 1 or 0, and the reader treats any nonzero value as
        // true.
        dest.writeInt(if (paid) 1 else 0)
        dest.writeString(paymentComment)
    }

    class Creator : Parcelable.Creator<PaymentDetails> {

        override fun createFromParcel(parcel: Parcel): PaymentDetails {
            val paid = parcel.readInt() != 0
            val paymentComment = parcel.readString()!!
            return PaymentDetails(paid, paymentComment)
        }

        override fun newArray(size: Int): Array<PaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = Creator()
    }
}
