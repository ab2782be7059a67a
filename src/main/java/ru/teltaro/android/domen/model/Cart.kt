/*
 * Holds a cart snapshot: BigDecimal money totals, the item list, a validity flag with error text,
 * and loyalty data. It moves through an Android Parcel field by field in a fixed order. Each
 * CartItem and the CartLoyalty are written and read by their own parcel code nested inside this
 * stream. writeToParcel and CREATOR must therefore change together, or every later field is read
 * from the wrong place.
 */
package ru.teltaro.android.domen.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Cart(
    val totalPrice : BigDecimal,
    val itemsPrice : BigDecimal,
    val itemsDiscount : BigDecimal,
    val itemsCount : Int,
    val items: List<CartItem>,
    val isValid: Boolean,
    val error: String,
    val loyalty: CartLoyalty
) : Parcelable {

    /**
     * Takes whole-number Int amounts and widens each to a scale-0 BigDecimal, so 1500 becomes
     * BigDecimal 1500.
     */
    constructor(
        totalPrice: Int,
        itemsPrice: Int,
        itemsDiscount: Int,
        itemsCount: Int,
        items: List<CartItem>,
        isValid: Boolean,
        error: String,
        loyalty: CartLoyalty
    ) : this(
        BigDecimal.valueOf(totalPrice.toLong()),
        BigDecimal.valueOf(itemsPrice.toLong()),
        BigDecimal.valueOf(itemsDiscount.toLong()),
        itemsCount,
        items,
        isValid,
        error,
        loyalty
    )

    /**
     * These return the same BigDecimal fields unchanged, with no rounding or copying.
     */
    val itemsDiscountDecimal : BigDecimal get() = itemsDiscount
    val itemsPriceDecimal : BigDecimal get() = itemsPrice
    val totalPriceDecimal : BigDecimal get() = totalPrice

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // BigDecimal goes through Java serialization, so the reader must cast each value back from
        // readSerializable.
        parcel.writeSerializable(totalPrice)
        parcel.writeSerializable(itemsPrice)
        parcel.writeSerializable(itemsDiscount)
        parcel.writeInt(itemsCount)
        // Items are written as a size followed by each item's own fields
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        // A Boolean is stored as an Int, 1 for true and 0 for false.
        parcel.writeInt(if (isValid) 1 else 0)
        parcel.writeString(error)
        loyalty.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cart> {
        override fun createFromParcel(parcel: Parcel): Cart {
            val totalPrice = parcel.readSerializable() as BigDecimal
            val itemsPrice = parcel.readSerializable() as BigDecimal
            val itemsDiscount = parcel.readSerializable() as BigDecimal
            val itemsCount = parcel.readInt()
            // The size prefix alone decides how many items are read, and zero gives an empty list;
            // itemsCount is a separate stored value, not this size.
            val size = parcel.readInt()
            val items = ArrayList<CartItem>(size)
            for (index in 0 until size) {
                items.add(CartItem.CREATOR.createFromParcel(parcel))
            }
            // Any nonzero flag reads as true.
            val isValid = parcel.readInt() != 0
            // The double-bang throws if the parcel holds a null string at this position.
            val error = parcel.readString()!!
            val loyalty = CartLoyalty.CREATOR.createFromParcel(parcel)
            return Cart(totalPrice, itemsPrice, itemsDiscount, itemsCount, items, isValid, error, loyalty)
        }

        override fun newArray(size: Int): Array<Cart?> {
            return arrayOfNulls(size)
        }
    }
}
