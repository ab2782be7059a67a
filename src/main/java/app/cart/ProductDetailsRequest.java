/*
 * A screen intent carrying exactly one Product whose details are asked for; the constructor
 * rejects null.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductDetailsRequest extends j2.ScreenIntent {
    public final Product product;

    public ProductDetailsRequest(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
