/*
 * An intent with no arguments, sent from CartFragmentSupplier action 8 after activeDialog is
 * cleared.
 */
package app.cart;

public final class CartResetEvent extends j2.ScreenIntent {
    public static final CartResetEvent INSTANCE = new CartResetEvent();
}
