/*
 * Field-less OutletMapIntent; INSTANCE is the shared value, and equality is identity.
 */
package app.map;

public final class OnMapReady extends OutletMapIntent {
    public static final OnMapReady INSTANCE = new OnMapReady();
}
