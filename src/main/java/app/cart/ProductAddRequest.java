/*
 * A screen intent carrying exactly one Product; the constructor's parameter check rejects a null
 * product.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductAddRequest extends j2.ScreenIntent {
    public final Product product;

    public ProductAddRequest(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
