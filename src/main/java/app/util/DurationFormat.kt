package app.util

/**
 * The checkout's and the created order's storage time in words. The first commit holds this member only
 * in a merged helper of the same name (pending/src/main/java/app/util/AppUtils.java: Play services,
 * material and coroutine internals, which stays out of the build); this object gives its callers that member.
 */
object AppUtils {
    /**
     * Hours below 24 in hours, from 24 up in whole days (rounded down), with the Russian plural form:
     * 5 -> "5 часов", 21 -> "21 час", 50 -> "2 дня"; 11-14 take the third form. 0 or less -> "2 дня".
     */
    @JvmStatic
    fun formatDurationRu(totalHours: Int): String {
        if (totalHours <= 0) return "2 дня"
        val days = totalHours >= 24
        val count = if (days) totalHours / 24 else totalHours
        val forms = if (days) listOf("день", "дня", "дней") else listOf("час", "часа", "часов")
        val unit = when {
            count % 100 in 11..14 -> forms[2]
            count % 10 == 1 -> forms[0]
            count % 10 in 2..4 -> forms[1]
            else -> forms[2]
        }
        return "$count $unit"
    }
}
