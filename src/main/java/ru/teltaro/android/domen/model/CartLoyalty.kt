/*
 * Holds the cart's promocode and bonus state as an immutable value that Android can pass between
 * components through a Parcel. A Parcel is read in sequence with no field names, so writeToParcel
 * and CREATOR.createFromParcel must handle the fields in exactly the same order.
 */
package ru.teltaro.android.domen.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CartLoyalty(
    val isDisabled: Boolean,
    val promocode: String,
    val appliedPromocode: String,
    val promocodeStatus: String,
    val isPromocodeValid: Boolean,
    val promocodeCashback: BigDecimal,
    val promocodeDiscount: BigDecimal,
    val totalBonuses: CartBonuses,
    val error: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0; createFromParcel reads any nonzero int as true.
        parcel.writeInt(if (isDisabled) 1 else 0)
        parcel.writeString(this.promocode)
        parcel.writeString(this.appliedPromocode)
        parcel.writeString(this.promocodeStatus)
        parcel.writeInt(if (isPromocodeValid) 1 else 0)
        // BigDecimal goes through Java serialization, so createFromParcel must cast
        // readSerializable back to BigDecimal.
        parcel.writeSerializable(this.promocodeCashback)
        parcel.writeSerializable(this.promocodeDiscount)
        // The nested bonuses are written inline, between the discount and error.
        // CartBonuses.CREATOR reads them back from that same position.
        totalBonuses.writeToParcel(parcel, flags)
        parcel.writeString(this.error)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CartLoyalty> {
        override fun createFromParcel(parcel: Parcel): CartLoyalty {
            return CartLoyalty(
                isDisabled = parcel.readInt() != 0,
                promocode = parcel.readString()!!,
                appliedPromocode = parcel.readString()!!,
                promocodeStatus = parcel.readString()!!,
                isPromocodeValid = parcel.readInt() != 0,
                promocodeCashback = parcel.readSerializable() as BigDecimal,
                promocodeDiscount = parcel.readSerializable() as BigDecimal,
                totalBonuses = CartBonuses.CREATOR.createFromParcel(parcel),
                error = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CartLoyalty?> {
            return arrayOfNulls(size)
        }
    }
}
