/*
 * Holds one bonus entry; addHeaders sets isNeedHeader on the first entry of each date group, and
 * position defaults to 0.
 */
package ru.teltaro.android.domen.model

import java.util.Date

data class Bonus(
    val amount: Int,
    val burnDate: String,
    val date: Date?,
    val description: String,
    val orderNumber: String,
    val title: String,
    val type: BonusesType,
    val isNeedHeader: Boolean,
    val position: Int = 0
)
