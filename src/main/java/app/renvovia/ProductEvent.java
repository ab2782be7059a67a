/*
 * NavigationHelper event wrapping one Product; a null product is rejected before it is stored.
 */
package app.renvovia;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationHelper;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductEvent extends NavigationHelper {

    public final Product product;

    public ProductEvent(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
