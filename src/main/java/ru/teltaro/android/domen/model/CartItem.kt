/*
 * Describes one cart line: prices, quantity, stock, error and discount text, bonuses and profit.
 * Its parcel form sits inline inside Cart's stream, right after the item-count prefix or the
 * previous item. The CartBonuses block is nested in the middle of its fields, so the field order
 * in writeToParcel and createFromParcel must match exactly.
 */
package ru.teltaro.android.domen.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CartItem(
    val id: String,
    val regularPrice: BigDecimal,
    val salePrice: BigDecimal,
    val quantity: Int,
    val error: String,
    val discount: String,
    val bonuses: CartBonuses,
    val subtotal: BigDecimal,
    val stock: Int,
    val profit: BigDecimal
) : Parcelable {

    /**
     * Widens the money fields regularPrice, salePrice, subtotal and profit to scale-0 BigDecimal;
     * quantity and stock stay Int.
     */
    constructor(
        id: String,
        regularPrice: Int,
        salePrice: Int,
        quantity: Int,
        error: String,
        discount: String,
        bonuses: CartBonuses,
        subtotal: Int,
        stock: Int,
        profit: Int
    ) : this(
        id = id,
        regularPrice = BigDecimal.valueOf(regularPrice.toLong()),
        salePrice = BigDecimal.valueOf(salePrice.toLong()),
        quantity = quantity,
        error = error,
        discount = discount,
        bonuses = bonuses,
        subtotal = BigDecimal.valueOf(subtotal.toLong()),
        stock = stock,
        profit = BigDecimal.valueOf(profit.toLong())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(regularPrice)
        parcel.writeSerializable(salePrice)
        parcel.writeInt(quantity)
        parcel.writeString(error)
        parcel.writeString(discount)
        // The bonuses are written inline as their two Ints at this point, with no separate marker,
        // so the reader must call CartBonuses here too.
        bonuses.writeToParcel(parcel, flags)
        parcel.writeSerializable(subtotal)
        parcel.writeInt(stock)
        parcel.writeSerializable(profit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartItem> {
        override fun createFromParcel(parcel: Parcel): CartItem {
            // Arguments are evaluated in the order written, so this list sets the read sequence,
            // and reordering them breaks decoding.
            return CartItem(
                id = parcel.readString()!!,
                regularPrice = parcel.readSerializable() as BigDecimal,
                salePrice = parcel.readSerializable() as BigDecimal,
                quantity = parcel.readInt(),
                error = parcel.readString()!!,
                discount = parcel.readString()!!,
                bonuses = CartBonuses.CREATOR.createFromParcel(parcel),
                subtotal = parcel.readSerializable() as BigDecimal,
                stock = parcel.readInt(),
                profit = parcel.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<CartItem?> {
            return arrayOfNulls(size)
        }
    }
}
