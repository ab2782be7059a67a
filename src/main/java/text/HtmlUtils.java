package text;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** HTML text for the product card's sections. */
public final class HtmlUtils {
    private HtmlUtils() {}

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
