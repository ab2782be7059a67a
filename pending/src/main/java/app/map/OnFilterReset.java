/*
 * Field-less OutletMapIntent; INSTANCE is the shared value, and equality is identity.
 */
package app.map;

public final class OnFilterReset extends OutletMapIntent {
    public static final OnFilterReset INSTANCE = new OnFilterReset();
}
