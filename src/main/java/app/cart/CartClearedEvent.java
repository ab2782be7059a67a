/*
 * An intent with no arguments, sent from CartFragmentSupplier action 2 as the shared INSTANCE.
 */
package app.cart;

public final class CartClearedEvent extends j2.ScreenIntent {
    public static final CartClearedEvent INSTANCE = new CartClearedEvent();
}
