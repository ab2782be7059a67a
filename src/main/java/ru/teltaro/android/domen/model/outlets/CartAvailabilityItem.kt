/*
 * Describes one product line of a basket set against an outlet's stock, with its prices, discount
 * and prescription flag, and lets it travel as a Parcel or through Java serialization.
 * writeToParcel and CREATOR must move the thirteen values in the same order and types. The two
 * derived values travel too rather than being recomputed.
 */
package ru.teltaro.android.domen.model.outlets

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal

/**
 * hasSalePrice is true only for a strictly positive salePrice, so zero or negative means no sale
 * price; a discount of "15%" gives discountDecimal 15.
 */
data class CartAvailabilityItem(
    val guid: String,
    val name: String,
    val pictures: List<String>,
    val quantityInBasket: Int,
    val quantityInOutlet: Int,
    val regularPrice: BigDecimal,
    val salePrice: BigDecimal,
    val discount: String,
    val subtotal: BigDecimal,
    val needPrescription: Boolean,
    val sku: String,
    // Discount text without the percent sign, zero when it is not a number
    val discountDecimal: BigDecimal = discount.removeSuffix("%").toBigDecimalOrNull() ?: BigDecimal.ZERO,
    val hasSalePrice: Boolean = salePrice.signum() > 0
) : Parcelable, Serializable {

    companion object CREATOR : Parcelable.Creator<CartAvailabilityItem> {
        override fun createFromParcel(parcel: Parcel): CartAvailabilityItem {
            // Reads values in the exact order writeToParcel wrote them and passes all thirteen to
            // the constructor, so the parcelled values replace the derived defaults; a null string
            // or list makes the !! throw.
            return CartAvailabilityItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CartAvailabilityItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        parcel.writeString(name)
        parcel.writeStringList(pictures)
        parcel.writeInt(quantityInBasket)
        parcel.writeInt(quantityInOutlet)
        parcel.writeSerializable(regularPrice)
        parcel.writeSerializable(salePrice)
        parcel.writeString(discount)
        parcel.writeSerializable(subtotal)
        // Booleans are stored as 1 or 0 and read back with a nonzero check.
        parcel.writeInt(if (needPrescription) 1 else 0)
        parcel.writeString(sku)
        parcel.writeSerializable(discountDecimal)
        parcel.writeInt(if (hasSalePrice) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
