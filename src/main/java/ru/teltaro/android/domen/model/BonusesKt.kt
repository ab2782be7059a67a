@file:JvmName("BonusesKt")

package ru.teltaro.android.domen.model

// Marks the first bonus of each calendar-date group as needing a header.
fun List<Bonus>?.addHeaders(): List<Bonus> {
    var bonuses : List<Bonus> = emptyList()
        if (this != null) {
            var lastDate = ""
            bonuses = this.map {
                // Compares year, month and day of month; a null date becomes "null", grouping adjacent
                // null-dated bonuses.
                val thisDate = it.date?.let { d -> "${d.year}-${d.month}-${d.date}" }.toString()
                val needHeader = !thisDate.equals(lastDate)
                lastDate = thisDate
                it.copy(isNeedHeader = needHeader)
            }
        }
    return bonuses
}
