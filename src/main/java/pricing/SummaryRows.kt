package pricing

import app.cart.SummaryRow
import java.math.BigDecimal

/** A summary row shows a non-zero amount, formatted; a null or zero amount hides it. */
fun summaryRow(value: BigDecimal?, format: (BigDecimal) -> String): SummaryRow =
    if (value == null || value.signum() == 0) SummaryRow(false, "") else SummaryRow(true, format(value))

/** The same with the cart's Java formatters (app.cart.Format*Function, raw Function1 over PriceFormat). */
@JvmName("summaryRowOf")
fun summaryRow(value: BigDecimal?, format: Function1<Any?, Any?>): SummaryRow = summaryRow(value) { amount: BigDecimal -> format(amount) as String }
