/*
 * Product card event carrying a numeric item id as a long.
 */
package app.product.cart;

public final class ItemIdEvent extends p2.ProductCardEvent {
    public final long itemId;

    public ItemIdEvent(long itemId) {
        this.itemId = itemId;
    }
}
