package text;

/** The data classes' toString ending under the name MultiItemWithState calls (see StringBuilders). */
public final class TextUtils {
    private TextUtils() {
    }

    /** Appends value and suffix to the builder and returns its text. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        return StringBuilders.finish(builder, value, suffix);
    }
}
