/*
 * Parses base-10 text into Integer or Long and returns null instead of throwing when the text is
 * empty, is a lone sign, holds a non-digit or is out of range. Both methods build the number as a
 * negative value, checking for overflow before each multiply and subtract, and flip the sign at
 * the end unless the input was negative.
 */
package app.parse;

import kotlin.text.CharsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringNumberParser {
    public static Integer parseIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int index = 0;
        char charAt = str.charAt(0);
        int compared = Intrinsics.compare(charAt, 48);
        boolean negative = false;
        // Any first character below '0' is taken as a sign, and only '+' and '-' are accepted. "-"
        // alone gives null. "a5" skips this branch, and its 'a' is rejected in the digit loop.
        if (compared < 0) {
            index = 1;
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                if (charAt != '-') {
                    return null;
                }
                negative = true;
            }
        }
        int limit = -2147483647;
        if (negative) {
            limit = Integer.MIN_VALUE;
        }
        // Digits are accumulated as a negative value so that the minimum value fits.
        int multiplyMin = -59652323;
        int result = 0;
        while (index < length) {
            // Character.digit also accepts non-ASCII decimal digits, so those parse as well.
            int digit = Character.digit(str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // Once result drops below multiplyMin, the bound is replaced once by limit / 10 and
            // checked again; falling below it again gives null.
            if (result < multiplyMin) {
                if (multiplyMin != -59652323) {
                    return null;
                }
                multiplyMin = limit / 10;
                if (result < multiplyMin) {
                    return null;
                }
            }
            int scaled = result * 10;
            // Example "2147483648": before the last digit result is -214748364 and scaled is
            // -2147483640. That is below limit + 8 = -2147483639, so the result is null. For
            // "-2147483648" the limit is Integer.MIN_VALUE, and the value is accepted as
            // -2147483648.
            if (scaled < limit + digit) {
                return null;
            }
            result = scaled - digit;
            index++;
        }
        return negative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    public static Long parseLongOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharsKt.checkRadix(10);
        int length = str.length();
        // negative is cleared both for a leading '+' and for unsigned text, so only '-' keeps it
        // and selects Long.MIN_VALUE as the limit.
        boolean negative = true;
        long limit = -9223372036854775807L;
        if (length == 0) {
            return null;
        }
        int index = 0;
        char charAt = str.charAt(0);
        if (Intrinsics.compare(charAt, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                if (charAt != '-') {
                    return null;
                }
                limit = Long.MIN_VALUE;
            } else {
                negative = false;
            }
            index = 1;
        } else {
            negative = false;
        }
        // Digits are accumulated as a negative value so that the minimum value fits.
        long result = 0;
        long multiplyMin = -256204778801521550L;
        while (index < length) {
            int digit = Character.digit(str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (result < multiplyMin) {
                if (multiplyMin != -256204778801521550L) {
                    return null;
                }
                multiplyMin = limit / 10;
                if (result < multiplyMin) {
                    return null;
                }
            }
            long scaled = result * 10;
            long digitValue = digit;
            if (scaled < limit + digitValue) {
                return null;
            }
            index++;
            result = scaled - digitValue;
        }
        Long valueOf = Long.valueOf(result);
        // The accumulated value is negative, so non-negative input is flipped here;
        // "-9223372036854775808" keeps result as is.
        if (!negative) {
            valueOf = -result;
        }
        return valueOf;
    }
}
