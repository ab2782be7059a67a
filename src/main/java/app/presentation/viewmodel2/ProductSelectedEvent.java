/*
 * AnalogProductsEvent carrying the selected product; a null product is rejected.
 * AnalogProductHandler's default branch creates it.
 */
package app.presentation.viewmodel2;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductSelectedEvent extends a.AnalogProductsEvent {
    public final Product product;

    public ProductSelectedEvent(Product product) {
        super(0);
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
