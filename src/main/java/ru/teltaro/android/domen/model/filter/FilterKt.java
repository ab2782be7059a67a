/*
 * Parses a filter type string into FilterType.
 */
package ru.teltaro.android.domen.model.filter;

import java.util.Locale;

public final class FilterKt {
    /**
     * Matches only the lowercase "range", "multi" and "bool", so any other string, including
     * "RANGE", returns null. Locale.ROOT keeps the lowercasing independent of the device locale.
     * str must be non-null, since equals is called on it.
     */
    public static final FilterType toType(String str) {
        Locale locale = Locale.ROOT;
        String lowerCase = "RANGE".toLowerCase(locale);
        if (str.equals(lowerCase)) {
            return FilterType.RANGE;
        }
        String lowerCase2 = "MULTI".toLowerCase(locale);
        if (str.equals(lowerCase2)) {
            return FilterType.MULTI;
        }
        String lowerCase3 = "BOOL".toLowerCase(locale);
        return !str.equals(lowerCase3) ? null : FilterType.BOOL;
    }
}
