/*
 * Stateless product card event exposed as one shared INSTANCE.
 */
package app.product.cart;

public final class ClearEvent extends p2.ProductCardEvent {
    public static final ClearEvent INSTANCE = new ClearEvent();
}
