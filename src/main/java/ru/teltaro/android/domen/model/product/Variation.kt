/*
 * Holds one product variation with its prices and lists, works out which price to show, and copies
 * itself through an Android Parcel by hand. writeToParcel writes the fields in a fixed order and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * Lists of parcelable items go as a count followed by each item, and the nullable Long and Int
 * fields go as a 0/1 flag followed by the value only when it is present.
 */
package ru.teltaro.android.domen.model.product

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Variation(
    val dosage: String,
    val id: String,
    val images: List<String>,
    val inStock: Boolean,
    val labels: List<LabelX>,
    val model: String,
    val name: String,
    val discount: String,
    val regularPrice: BigDecimal,
    val salePrice: BigDecimal,
    val sku: String,
    val countInPackage: Int,
    val attributes: List<Attribute>,
    val priceFrom: BigDecimal? = null,
    val description: String = "",
    val descriptionSections: List<DescriptionSection> = emptyList(),
    val bitrixId: Long? = null,
    val certificateImages: List<String> = emptyList(),
    val packAmount: Int? = null,
    val measure: String = "",
    val characteristics: List<ProductCharacteristic> = emptyList(),
) : Parcelable {
    /**
     * Picks the shown price: a positive priceFrom comes first, then salePrice if it is above zero,
     * else regularPrice. For example, priceFrom null, salePrice 0 and regularPrice 500 give 500.
     */
    val actualPrice: BigDecimal
        get() =
            if (isPriceFrom) {
                // isPriceFrom is true only when priceFrom is non-null, so this check does not
                // throw here.
                requireNotNull(priceFrom)
            } else {
                salePrice.takeIf { it.signum() > 0 } ?: regularPrice
            }

    /**
     * True only for a set, strictly positive priceFrom; a zero or negative one falls back to the
     * sale or regular price.
     */
    val isPriceFrom: Boolean
        get() = priceFrom?.signum() == 1

    /**
     * Only a zero actualPrice hides the price; a negative value still counts as visible.
     */
    val hasVisiblePrice: Boolean
        get() = actualPrice.signum() != 0

    val hasVisibleDiscount: Boolean
        get() = discount.isNotEmpty()

    /**
     * The old price needs both a nonzero regularPrice and a non-empty discount string.
     */
    val hasVisibleOldPrice: Boolean
        get() = regularPrice.signum() != 0 && hasVisibleDiscount

    /** bitrixId в виде строки или id, если bitrixId нет. */
    val detailsId: String
        get() = bitrixId?.toString() ?: id

    /**
     * Reads fields in exactly the order writeToParcel writes them; one field out of order shifts
     * every read after it.
     */
    class Creator : Parcelable.Creator<Variation> {
        override fun createFromParcel(parcel: Parcel): Variation =
            Variation(
                dosage = parcel.readString()!!,
                id = parcel.readString()!!,
                images = parcel.createStringArrayList()!!,
                inStock = parcel.readInt() != 0,
                labels = ArrayList<LabelX>().apply {
                    // The item count comes first, as writeToParcel wrote it, then that many items.
                    repeat(parcel.readInt()) { add(LabelX.CREATOR.createFromParcel(parcel)) }
                },
                model = parcel.readString()!!,
                name = parcel.readString()!!,
                discount = parcel.readString()!!,
                regularPrice = parcel.readSerializable() as BigDecimal,
                salePrice = parcel.readSerializable() as BigDecimal,
                sku = parcel.readString()!!,
                countInPackage = parcel.readInt(),
                attributes = ArrayList<Attribute>().apply {
                    repeat(parcel.readInt()) { add(Attribute.CREATOR.createFromParcel(parcel)) }
                },
                priceFrom = parcel.readSerializable() as BigDecimal?,
                description = parcel.readString()!!,
                descriptionSections = ArrayList<DescriptionSection>().apply {
                    repeat(parcel.readInt()) { add(DescriptionSection.CREATOR.createFromParcel(parcel)) }
                },
                bitrixId = if (parcel.readInt() == 0) null else parcel.readLong(),
                certificateImages = parcel.createStringArrayList()!!,
                packAmount = if (parcel.readInt() == 0) null else parcel.readInt(),
                measure = parcel.readString()!!,
                characteristics = ArrayList<ProductCharacteristic>().apply {
                    repeat(parcel.readInt()) { add(ProductCharacteristic.CREATOR.createFromParcel(parcel)) }
                },
            )

        override fun newArray(size: Int): Array<Variation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Variation> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dosage)
        dest.writeString(id)
        dest.writeStringList(images)
        dest.writeInt(if (inStock) 1 else 0)
        dest.writeInt(labels.size)
        labels.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(model)
        dest.writeString(name)
        dest.writeString(discount)
        dest.writeSerializable(regularPrice)
        dest.writeSerializable(salePrice)
        dest.writeString(sku)
        dest.writeInt(countInPackage)
        dest.writeInt(attributes.size)
        attributes.forEach { it.writeToParcel(dest, flags) }
        // priceFrom may be null, which matches the nullable cast when it is read back.
        dest.writeSerializable(priceFrom)
        dest.writeString(description)
        dest.writeInt(descriptionSections.size)
        descriptionSections.forEach { it.writeToParcel(dest, flags) }
        // The presence flag goes before the value so the reader knows whether to read a Long.
        dest.writeInt(if (bitrixId == null) 0 else 1)
        bitrixId?.let { dest.writeLong(it) }
        dest.writeStringList(certificateImages)
        dest.writeInt(if (packAmount == null) 0 else 1)
        packAmount?.let { dest.writeInt(it) }
        dest.writeString(measure)
        dest.writeInt(characteristics.size)
        characteristics.forEach { it.writeToParcel(dest, flags) }
    }
}
