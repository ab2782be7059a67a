/*
 * Order data that Android moves between components by flattening it into a Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must stay in step, field by field and in the same
 * order. Each nullable nested object is preceded by a presence int, BigDecimal amounts travel as
 * Serializable, and the item list is its size followed by the items. Adding, removing or
 * reordering a field means editing both methods together, or every later read lands on the wrong
 * bytes.
 */
package ru.teltaro.android.domen.model.orders

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Order(
    val cancellable: Boolean,
    val createdOn: String,
    val deliveryDetails: DeliveryDetails?,
    val id: String,
    val items: List<OrderItem>,
    val paymentDetails: PaymentDetails?,
    val price: BigDecimal,
    val status: Status?,
    val updatedOn: String,
    val itemsCount: Int,
    val itemsPrice: BigDecimal,
    val totalDiscount: BigDecimal,
    val promocodeDiscount: BigDecimal,
    val bonuses: Bonuses?,
    val promocode: String,
    val orderNumber: String? = null
) : Parcelable {
    /**
     * Android looks up a static field named CREATOR to rebuild Parcelables, which this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            val cancellable = parcel.readInt() != 0
            val createdOn = parcel.readString()!!
            // The presence int written by writeToParcel is 0 for null and 1 for present, so only 0
            // means the object is absent.
            val deliveryDetails = if (parcel.readInt() == 0) null else parcelableCreator<DeliveryDetails>().createFromParcel(parcel)
            val id = parcel.readString()!!
            // Items are stored as a count followed by the items themselves, without per-item null markers
            val itemsSize = parcel.readInt()
            val items = ArrayList<OrderItem>(itemsSize)
            var index = 0
            // The loop reads exactly as many items as the stored count, so a count of 0 gives an
            // empty list.
            while (index != itemsSize) {
                items.add(parcelableCreator<OrderItem>().createFromParcel(parcel))
                index++
            }
            val paymentDetails = if (parcel.readInt() == 0) null else PaymentDetails.CREATOR.createFromParcel(parcel)
            // readSerializable returns an untyped value, and this cast throws if the value is null
            // or not a BigDecimal.
            val price = parcel.readSerializable() as BigDecimal
            val status = if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel)
            val updatedOn = parcel.readString()!!
            // This field is read on its own and is not compared with the size of the items list.
            val itemsCount = parcel.readInt()
            val itemsPrice = parcel.readSerializable() as BigDecimal
            val totalDiscount = parcel.readSerializable() as BigDecimal
            val promocodeDiscount = parcel.readSerializable() as BigDecimal
            // This uses the same presence convention as the other nullable fields, with the
            // condition written the other way round.
            val bonuses = if (parcel.readInt() != 0) parcelableCreator<Bonuses>().createFromParcel(parcel) else null
            val promocode = parcel.readString()!!
            // A String written as null is read back as null, so orderNumber needs no separate
            // presence flag.
            val orderNumber = parcel.readString()

            return Order(
                cancellable,
                createdOn,
                deliveryDetails,
                id,
                items,
                paymentDetails,
                price,
                status,
                updatedOn,
                itemsCount,
                itemsPrice,
                totalDiscount,
                promocodeDiscount,
                bonuses,
                promocode,
                orderNumber
            )
        }
        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A result of 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (cancellable) 1 else 0)
        dest.writeString(createdOn)
        if (deliveryDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deliveryDetails.writeToParcel(dest, flags)
        }
        dest.writeString(id)
        // With two items, this writes 2 and then both items' data, and the reader sizes its list
        // from that number.
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
        if (paymentDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentDetails.writeToParcel(dest, flags)
        }
        // The price goes here, between paymentDetails and status, because createFromParcel reads
        // it at this point.
        dest.writeSerializable(price)
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            status.writeToParcel(dest, flags)
        }
        dest.writeString(updatedOn)
        dest.writeInt(itemsCount)
        dest.writeSerializable(itemsPrice)
        dest.writeSerializable(totalDiscount)
        dest.writeSerializable(promocodeDiscount)
        if (bonuses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bonuses.writeToParcel(dest, flags)
        }
        dest.writeString(promocode)
        dest.writeString(orderNumber)
    }
}
