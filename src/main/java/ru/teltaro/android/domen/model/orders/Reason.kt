/*
 * Wraps a single reason string, with no Parcelable support.
 */
package ru.teltaro.android.domen.model.orders

data class Reason(
    val reason: String,
)
