/*
 * Field-less OutletMapIntent; INSTANCE is the shared value, and equality is identity.
 */
package app.map;

public final class OnMapOpen extends OutletMapIntent {
    public static final OnMapOpen INSTANCE = new OnMapOpen();
}
