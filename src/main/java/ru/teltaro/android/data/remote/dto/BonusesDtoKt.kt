/*
 * Maps bonus history DTOs to the domain Bonuses model: each entry is converted, the list is sorted
 * newest first by parsed date and numbered by position, and the total goes through unboxIntOrZero.
 */
@file:JvmName("BonusesDtoKt")

package ru.teltaro.android.data.remote.dto

import ru.teltaro.android.domen.model.Bonus
import ru.teltaro.android.domen.model.Bonuses
import ru.teltaro.android.domen.model.BonusesType
import app.ui2.DateFormat2
import app.ui2.DateFormatter
import app.ui2.ViewUtils.unboxIntOrZero

/**
 * Entries with a null date sort as smaller than dated ones, so sortedByDescending puts them last;
 * positions are assigned after sorting, so position 0 is the newest dated entry.
 */
fun BonusesDto?.toBonuses(): Bonuses =
    Bonuses(
        this?.bonuses.toBonuses().sortedByDescending { it.date?.time }.mapIndexed { i, it -> it.copy(position = i) },
        unboxIntOrZero(this?.total)
    )

fun List<BonusDto>?.toBonuses() =
    this?.map { it.toBonus() } ?: listOf()

/**
 * A null receiver still yields a Bonus built from defaults, and isNeedHeader always starts false
 * here.
 */
private fun BonusDto?.toBonus(): Bonus =
    Bonus(
        amount = unboxIntOrZero(this?.amount),
        burnDate = this?.burnDate ?: "",
        date = DateFormatter.parse2(this?.date, DateFormat2.DEFAULT),
        description = this?.description ?: "",
        orderNumber = this?.orderNumber ?: "",
        title = this?.title ?: "",
        type = BonusesType.getByValue(this?.type ?: ""),
        isNeedHeader = false
    )
