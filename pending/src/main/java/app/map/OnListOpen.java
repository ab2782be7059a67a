/*
 * Field-less OutletMapIntent; INSTANCE is the shared value, and equality is identity.
 */
package app.map;

public final class OnListOpen extends OutletMapIntent {
    public static final OnListOpen INSTANCE = new OnListOpen();
}
