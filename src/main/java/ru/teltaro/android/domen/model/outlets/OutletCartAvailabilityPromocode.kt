/*
 * Parcelable pairing of an outlet's availability with promocode loyalty state and error text.
 */
package ru.teltaro.android.domen.model.outlets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OutletCartAvailabilityPromocode(
    val availability: OutletCartAvailability,
    val loyalty: PromocodeLoyalty,
    val error: String
) : Parcelable
