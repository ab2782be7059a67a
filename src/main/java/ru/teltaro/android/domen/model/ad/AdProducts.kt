/*
 * Holds a list of ad products together with a separately supplied total count.
 */
package ru.teltaro.android.domen.model.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both fields have defaults: an empty list and zero.
 */
@Parcelize
data class AdProducts(
    val adMarkings: List<AdProduct> = listOf(),
    val totalCount: Int = 0,
) : Parcelable
