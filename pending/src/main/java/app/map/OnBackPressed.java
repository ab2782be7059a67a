/*
 * Field-less OutletMapIntent; INSTANCE is the shared value, and equality is identity.
 */
package app.map;

public final class OnBackPressed extends OutletMapIntent {
    public static final OnBackPressed INSTANCE = new OnBackPressed();
}
