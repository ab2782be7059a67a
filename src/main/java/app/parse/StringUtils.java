package app.parse;

import kotlin.text.StringsKt;

/** String checks the attribute rows call. */
public final class StringUtils {
    private StringUtils() {}

    /** True for an empty or whitespace-only string (Kotlin's isBlank). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
