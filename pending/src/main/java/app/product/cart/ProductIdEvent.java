package app.product.cart;

/**
 * Event that carries a product id as a String, passed through unchanged.
 */
public final class ProductIdEvent extends p2.e_2 {
    public final String productId;

    public ProductIdEvent(String productId) {
        super();

        v5.h_2.f(productId, "productId");
        this.productId = productId;
    }
}
