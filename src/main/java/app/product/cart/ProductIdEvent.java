/*
 * Card event carrying a product id string, which the constructor requires non-null.
 */
package app.product.cart;

import kotlin.jvm.internal.Intrinsics;

public final class ProductIdEvent extends p2.ProductCardEvent {
    public final String productId;

    public ProductIdEvent(String productId) {
        super();

        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
    }
}
