/*
 * Field-less OutletMapIntent; INSTANCE is the shared value, and equality is identity.
 */
package app.map;

public final class OnRetry extends OutletMapIntent {
    public static final OnRetry INSTANCE = new OnRetry();
}
