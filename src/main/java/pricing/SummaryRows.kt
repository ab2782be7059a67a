package pricing

import app.cart.SummaryRow
import java.math.BigDecimal

/** A summary row shows a non-zero amount, formatted; a null or zero amount hides it. */
fun summaryRow(value: BigDecimal?, format: (BigDecimal) -> String): SummaryRow =
    if (value == null || value.signum() == 0) SummaryRow(false, "") else SummaryRow(true, format(value))
