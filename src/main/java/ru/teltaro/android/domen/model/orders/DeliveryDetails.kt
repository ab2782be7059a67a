/*
 * Parcelable buyer and delivery data for an order, with date, time and date info kept as plain
 * strings. @Parcelize generates the Parcel code from the constructor, so every property, including
 * the BigDecimal price, must stay parcelable.
 */
package ru.teltaro.android.domen.model.orders

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryDetails(
	val buyerEmail: String,
	val buyerName: String,
	val buyerPhone: String,
	val deliveryDate: String,
	val deliveryTime: String,
	val details: String,
	val title: String,
	val workingHours: List<String>,
	val price: BigDecimal,
	val shelfLifeDays: Int,
	val deliveryDateInfo: String
) : Parcelable
