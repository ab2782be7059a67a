package format

import app.core.PriceFormat
import app.core.ScheduleUtils
import app.core.WorkStatusColor
import java.math.BigDecimal

/** Prices as the offers map writes them ("1 234 ₽"). */
object PriceFormatter {
    fun formatPrice(value: BigDecimal): String = PriceFormat.format2(value)
    fun formatWithCurrency(value: BigDecimal): String = PriceFormat.formatWithCurrency(value)
}

/** A pharmacy's state now: its text and its colour kind (open, soon, closed). */
class WorkingHoursStatus(val text: String, val kind: WorkStatusColor)

/** The state now of a pharmacy by its working hours (ScheduleUtils). */
object WorkingHoursStatusResolver {
    fun resolve(workingHours: List<String>): WorkingHoursStatus =
        ScheduleUtils.getWorkStatus(workingHours).let { WorkingHoursStatus(it.text, it.color) }
}
