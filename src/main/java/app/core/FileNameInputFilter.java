/*
 * Filters text typed or pasted into a field so only characters matched by FileNamePattern remain.
 * Each character of the new input is tested on its own. When all pass, the input is accepted
 * unchanged; otherwise the kept characters are returned as the replacement text.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;

/**
 * Drops every input character that is not a letter, a space or a hyphen.
 */
public final class FileNameInputFilter implements InputFilter {

    /**
     * Holds no state, so one shared instance can serve every field.
     */
    public static final FileNameInputFilter INSTANCE = new FileNameInputFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstStart, int dstEnd) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        CharSequence charSequence = source;
        int i = start;
        boolean allAllowed = true;
        StringBuilder sb = new StringBuilder(end - start);
        // Only source from start to end is new input; dest and its range are never read, so
        // existing text does not affect the check.
        for (int index = i; index < end; index++) {
            char charAt = charSequence.charAt(index);
            // Each single character is matched against the anchored pattern, so input "ab1-c"
            // keeps "ab-c".
            Matcher matcher = FileNamePattern.PATTERN.matcher(String.valueOf(charAt));
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            if (matcher.matches()) {
                sb.append(charAt);
            } else {
                allAllowed = false;
            }
        }
        if (allAllowed) {
            // Null tells the framework to keep the source exactly as typed, spans included.
            return null;
        }
        if (charSequence instanceof Spanned) {
            SpannableString spannableString = new SpannableString(sb);
            // Copies the source's styling spans onto the shortened text so formatting survives the
            // filtering.
            TextUtils.copySpansFrom((Spanned) charSequence, i, sb.length(), null, spannableString, 0);
            return spannableString;
        }
        return sb;
    }
}
