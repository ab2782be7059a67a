package text;

/** Helpers that finish a string being built. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends value and then suffix, and returns the whole text. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
