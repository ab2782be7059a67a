/*
 * Field-less OutletMapIntent; INSTANCE is the shared value, and equality is identity.
 */
package app.map;

public final class OnClearSearch extends OutletMapIntent {
    public static final OnClearSearch INSTANCE = new OnClearSearch();
}
