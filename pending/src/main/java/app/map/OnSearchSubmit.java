/*
 * Field-less OutletMapIntent; INSTANCE is the shared value, and equality is identity.
 */
package app.map;

public final class OnSearchSubmit extends OutletMapIntent {
    public static final OnSearchSubmit INSTANCE = new OnSearchSubmit();
}
