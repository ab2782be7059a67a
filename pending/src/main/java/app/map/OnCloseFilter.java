/*
 * Field-less OutletMapIntent; INSTANCE is the shared value, and equality is identity.
 */
package app.map;

public final class OnCloseFilter extends OutletMapIntent {
    public static final OnCloseFilter INSTANCE = new OnCloseFilter();
}
