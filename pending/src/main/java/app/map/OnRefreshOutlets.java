/*
 * Field-less OutletMapIntent; INSTANCE is the shared value, and equality is identity.
 */
package app.map;

public final class OnRefreshOutlets extends OutletMapIntent {
    public static final OnRefreshOutlets INSTANCE = new OnRefreshOutlets();
}
