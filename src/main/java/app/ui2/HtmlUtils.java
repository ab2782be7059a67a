/*
 * Converts possibly null HTML to a Spanned, strips every non-digit or every whitespace character
 * from strings using precompiled patterns, and keeps a simple email pattern.
 */
package app.ui2;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;



public abstract class HtmlUtils {
    public static final Regex emailPattern;
    public static final Regex whitespacePattern;
    public static final Regex nonDigitPattern;

    public static final Spanned toSpannedHtml(String html) {
        if (html == null) {
            SpannableString empty = new SpannableString("");
            return empty;
        } else {
            // Flag 0 selects legacy HTML mode, and a null input yields an empty SpannableString
            // rather than null.
            Spanned spanned = Html.fromHtml(html, 0);
            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
            return spanned;
        }
    }

    public static final String removeNonDigits(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        // Keeps only ASCII 0-9, so "+7 (912) 345" becomes "7912345"; the plus sign is dropped as
        // well.
        return nonDigitPattern.replace(value, "");
    }

    public static final String removeWhitespace(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return whitespacePattern.replace(value, "");
    }

    static {
        emailPattern = new Regex("^\\S+@\\S+\\.\\S+$");
        whitespacePattern = new Regex("\\s");
        nonDigitPattern = new Regex("[^0-9]");
    }
}
