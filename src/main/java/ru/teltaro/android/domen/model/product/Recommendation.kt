/*
 * Carries a recommended product between Android components by flattening it into a Parcel and
 * rebuilding it. The secondary constructor reads fields in exactly the order writeToParcel writes
 * them, so both must change together; CREATOR exposes that constructor to the framework.
 */
package ru.teltaro.android.domen.model.product

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class Recommendation(
    val dosage: String,
    val id: String,
    val images: MutableList<String>,
    val inStock: Boolean,
    val labels: MutableList<LabelX>,
    val model: String,
    val name: String,
    val regularPrice: BigDecimal,
    val salePrice: BigDecimal,
    val sku: String
) : Parcelable {
    /**
     * Non-null assertions make a parcel holding a null string or list throw instead of yielding a
     * partial object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0,
        // Labels are stored as a count followed by each label without presence markers
        parcel.readInt().let { count ->
            ArrayList<LabelX>(count).apply {
                // Every label reads its own bytes from the shared parcel, so count must equal the
                // size written before the labels.
                repeat(count) { add(LabelX.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dosage)
        parcel.writeString(id)
        parcel.writeStringList(images)
        parcel.writeInt(if (inStock) 1 else 0)
        parcel.writeInt(labels.size)
        for (label in labels) {
            label.writeToParcel(parcel, flags)
        }
        parcel.writeString(model)
        parcel.writeString(name)
        // Prices travel through Java serialization and are cast back to BigDecimal on reading.
        parcel.writeSerializable(regularPrice)
        parcel.writeSerializable(salePrice)
        parcel.writeString(sku)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Recommendation> {
        override fun createFromParcel(parcel: Parcel): Recommendation {
            return Recommendation(parcel)
        }

        override fun newArray(size: Int): Array<Recommendation?> {
            return arrayOfNulls(size)
        }
    }
}
