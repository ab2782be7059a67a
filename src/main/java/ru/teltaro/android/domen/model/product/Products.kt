/*
 * Carries a list of products with a total count and refresh flag across a Parcel. writeToParcel
 * stores list size, each Product inline, totalCount, then the flag; CREATOR reads them back in
 * that order.
 */
package ru.teltaro.android.domen.model.product

import android.os.Parcel
import android.os.Parcelable

/** Товары
 * @param totalCount<Int> Общее количество товаров
 * @param isRefreshed<Boolean> Флаг обновления
*/
data class Products(
    val productsList: List<Product> = emptyList(),
    val totalCount: Int = 0,
    val isRefreshed: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productsList.size)
        for (product in productsList) {
            product.writeToParcel(parcel, flags)
        }
        parcel.writeInt(totalCount)
        // Boolean is stored as 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (isRefreshed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Products> {
        override fun createFromParcel(parcel: Parcel): Products {
            // количество товаров, затем сами товары подряд
            val count = parcel.readInt()
            val productsList = ArrayList<Product>(count)
            for (i in 0 until count) {
                productsList.add(Product.CREATOR.createFromParcel(parcel))
            }
            // totalCount must be read before the flag, so argument order here matches the write
            // order.
            return Products(
                productsList,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Products?> {
            return arrayOfNulls(size)
        }
    }
}
