/*
 * Parcelable pair of whole-number bonus amounts for an order: those accrued and those spent.
 */
package ru.teltaro.android.domen.model.orders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Bonuses(
	val accrued: Int,
	val spent: Int
) : Parcelable
