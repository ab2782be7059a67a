/*
 * Card event carrying a Product, checked non-null by Kotlin's parameter check before the field is
 * set.
 */
package app.product.cart;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductLongClicked extends p2.ProductCardEvent {
    public final Product product;

    public ProductLongClicked(Product product) {
        super();

        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
