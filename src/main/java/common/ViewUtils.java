package common;

/** Null-safe unboxing used by the view models' first states. */
public final class ViewUtils {
    private ViewUtils() {}

    public static boolean orFalse(Boolean value) {
        return value != null && value;
    }
}
