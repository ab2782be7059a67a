/*
 * NavigationHelper event carrying the Product that was clicked; the constructor rejects a null
 * product.
 */
package app.renvovia;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationHelper;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductClickEvent extends NavigationHelper {

    public final Product product;

    public ProductClickEvent(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
