@file:JvmName("BonusesKt")

package ru.teltaro.android.domen.model

// Marks the first bonus of each day-of-month group as needing a header.
fun List<Bonus>?.addHeaders(): List<Bonus> {
    var bonuses : List<Bonus> = emptyList()
        if (this != null) {
            var lastDate = ""
            bonuses = this.map {
                // Compares day of month only; a null date becomes "null", grouping adjacent
                // null-dated bonuses.
                val thisDate = it.date?.date.toString()
                val needHeader = !thisDate.equals(lastDate)
                lastDate = thisDate
                it.copy(isNeedHeader = needHeader)
            }
        }
    return bonuses
}
