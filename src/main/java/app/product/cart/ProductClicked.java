/*
 * Card event carrying a Product, which the constructor rejects when null through Kotlin's
 * parameter check.
 */
package app.product.cart;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductClicked extends p2.ProductCardEvent {
    public final Product product;

    public ProductClicked(Product product) {
        super();

        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
