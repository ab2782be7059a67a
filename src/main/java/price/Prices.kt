package price

import app.core.PriceFormat
import java.math.BigDecimal

/** The amount in roubles as the app shows prices ("1 234 ₽"). */
fun BigDecimal.formatWithCurrency(): String = PriceFormat.formatWithCurrency(this)
