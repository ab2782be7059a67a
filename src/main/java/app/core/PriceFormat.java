/*
 * Formats BigDecimal prices as strings ending in the ruble sign, using a per-thread DecimalFormat.
 * format2 does the number formatting. The other methods add a minus sign, an "от" prefix or the
 * currency suffix, and formatDiscountedPrice picks between the prefixed and plain forms. The last
 * three methods only forward to these.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Utility for formatting prices.
 */
public abstract class PriceFormat {

    /**
     * DecimalFormat is not thread-safe, so each thread gets its own instance from
     * RussianDecimalFormatSupplier on first use.
     */
    public static final ThreadLocal FORMATTER = ThreadLocal.withInitial(new RussianDecimalFormatSupplier());

    /**
     * Formats the absolute value and prepends the sign, so -1500.5 becomes "-1 500.5 ₽" with a
     * non-breaking space between groups.
     */
    public static final String formatNegative(BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "value");
        BigDecimal abs = value.abs();
        Intrinsics.checkNotNullExpressionValue(abs, "abs(...)");
        return "-" + format2(abs) + " \u20bd";
    }

    public static final String formatFrom(BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Prefixes "от ", so 990 gives "от 990 ₽".
        return "от " + format2(value) + " \u20bd";
    }

    public static final String formatDiscountedPrice(BigDecimal value, BigDecimal actualPrice) {
        Intrinsics.checkNotNullParameter(actualPrice, "actualPrice");
        // A zero actualPrice gives null. A positive value gives "от value ₽", while a null, zero
        // or negative value falls back to actualPrice with the currency, so (0, 990) gives "990
        // ₽".
        if (actualPrice.signum() == 0) {
            return null;
        }
        if (value != null && value.signum() <= 0) {
            value = null;
        }
        if (value != null) {
            String formatFrom = formatFrom(value);
            if (formatFrom != null) {
                return formatFrom;
            }
            return formatWithCurrency(actualPrice);
        }
        return formatWithCurrency(actualPrice);
    }

    public static final String format2(BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object obj = FORMATTER.get();
        Intrinsics.checkNotNull(obj);
        String format = ((DecimalFormat) obj).format(value);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final String formatWithCurrency(BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return format2(value).concat(" \u20bd");
    }

    // --- p4b: the names the product card's holders call ---
    public static final String formatPrice(BigDecimal value) { return formatWithCurrency(value); }
    public static final String formatPriceFrom(BigDecimal value, BigDecimal actualPrice) { return formatDiscountedPrice(value, actualPrice); }
    public static final String formatPrice(BigDecimal value, BigDecimal actualPrice) { return formatDiscountedPrice(value, actualPrice); }
}
