package shared;

public final class SharedHolder {

    public static final SharedHolder INSTANCE = new SharedHolder();
    /**
     * Static and non-final, so any caller may replace it; it starts as null. SearchFragment clears
     * it when its view goes away.
     */
    public static Object value;
}
