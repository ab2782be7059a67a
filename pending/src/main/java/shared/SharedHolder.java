package shared;

import i1.l_2;

public final class SharedHolder {

    public static final SharedHolder INSTANCE = new SharedHolder();
    /**
     * Static and non-final, so any caller may replace it; it starts as null.
     */
    public static l_2 sharedCurve;
}
