/*
 * Plain product category pair of id and name, not Parcelable.
 */
package ru.teltaro.android.domen.model.product

data class Category(
    val id: String,
    val name: String
)
