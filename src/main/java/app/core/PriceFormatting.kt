package app.core

import java.math.BigDecimal

/** Kotlin forms of [PriceFormat]'s members, as the Kotlin holders import them. */
fun formatDiscountedPrice(value: BigDecimal?, actualPrice: BigDecimal): String? =
    PriceFormat.formatDiscountedPrice(value, actualPrice)

fun BigDecimal.formatWithCurrency(): String = PriceFormat.formatWithCurrency(this)
