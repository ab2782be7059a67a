/*
 * Singleton card event with no payload, reached through its shared INSTANCE.
 */
package app.product.cart;

public final class CloseEvent extends p2.ProductCardEvent {
    public static final CloseEvent INSTANCE = new CloseEvent();
}
