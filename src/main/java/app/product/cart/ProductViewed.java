/*
 * Card event holding the viewed Product; a null product fails the constructor's parameter check.
 */
package app.product.cart;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductViewed extends p2.ProductCardEvent {
    public final Product product;

    public ProductViewed(Product product) {
        super();

        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
