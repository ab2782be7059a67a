package extensions;

/** A nullable Boolean read as a plain one. */
public final class BooleanUtils {
    private BooleanUtils() {
    }

    /** True only for TRUE. */
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    /** The value, or false for null. */
    public static boolean orFalse(Boolean value) {
        return value != null && value;
    }

    /** True for null and FALSE. */
    public static boolean isNullOrFalse(Boolean value) {
        return value == null || !value;
    }
}
