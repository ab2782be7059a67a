/*
 * Payload-free card event used through its single shared INSTANCE.
 */
package app.product.cart;

public final class ResetEvent extends p2.ProductCardEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();
}
