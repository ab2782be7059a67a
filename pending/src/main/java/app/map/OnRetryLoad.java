/*
 * Field-less OutletMapIntent; INSTANCE is the shared value, and equality is identity.
 */
package app.map;

public final class OnRetryLoad extends OutletMapIntent {
    public static final OnRetryLoad INSTANCE = new OnRetryLoad();
}
