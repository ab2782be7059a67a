/*
 * Parcelable snapshot of one outlet's location, contacts and per-day stock for the cart. Either
 * day may be null, and the day flags treat a null day as not visible.
 */
package ru.teltaro.android.domen.model.outlets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.teltaro.android.domen.model.OutletContactInfo

@Parcelize
data class OutletCartAvailability(
    val id: String,
    val lat: Double,
    val lon: Double,
    val totalCount: Int,
    val title: String,
    val address: String,
    val city: String,
    val subway: String,
    val workingHours: List<String>,
    val contactInfo: OutletContactInfo,
    val today: CartAvailabilityDay?,
    val tomorrow: CartAvailabilityDay?,
    val regionFias: String? = null
) : Parcelable
