/*
 * AnalogProductsEvent carrying the product to add; a null product is rejected.
 * AnalogProductHandler type 1 creates it.
 */
package app.presentation.viewmodel2;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductAddedEvent extends a.AnalogProductsEvent {
    public final Product product;

    public ProductAddedEvent(Product product) {
        super(0);
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
