/*
 * Builds a new price DecimalFormat on each get call; PriceFormat keeps one per thread.
 */
package app.core;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.function.Supplier;

/**
 * Supplies the shared Russian decimal formatter for prices.
 */
public final class RussianDecimalFormatSupplier implements Supplier {

    @Override
    public final Object get() {
        Locale forLanguageTag = Locale.forLanguageTag("ru-RU");
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(forLanguageTag);
        // Character 160 is the non-breaking space, so 1234567 prints as "1 234 567" and the groups
        // never wrap apart.
        decimalFormatSymbols.setGroupingSeparator((char) 160);
        // A point rather than the Russian comma, so 12.5 prints as "12.5".
        decimalFormatSymbols.setDecimalSeparator('.');
        // At least one integer digit, groups of three and up to two fraction digits with trailing
        // zeros dropped: 5.10 prints as "5.1".
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.##", decimalFormatSymbols);
        decimalFormat.setMaximumFractionDigits(2);
        // Half-up rounding: 2.345 becomes 2.35.
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat;
    }
}
