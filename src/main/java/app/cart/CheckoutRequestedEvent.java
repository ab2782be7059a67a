/*
 * An intent with no arguments, sent from CartFragmentSupplier action 1 as the shared INSTANCE.
 */
package app.cart;

public final class CheckoutRequestedEvent extends j2.ScreenIntent {
    public static final CheckoutRequestedEvent INSTANCE = new CheckoutRequestedEvent();
}
