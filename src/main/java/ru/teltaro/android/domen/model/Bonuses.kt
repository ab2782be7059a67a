/*
 * Pairs a list of bonus entries with a non-null integer total.
 */
package ru.teltaro.android.domen.model

data class Bonuses(
    val bonuses: List<Bonus>,
    val total: Int
)
