package app.common;

import app.utils.PriceTextKt;

/** Text clean-up of the filter sheet's price fields. */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    /** The field's digits alone, so a grouped price such as "1 250" parses. */
    public static String normalize(String text) {
        return PriceTextKt.digitsOnly(text);
    }
}
