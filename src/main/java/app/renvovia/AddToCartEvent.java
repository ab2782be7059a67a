/*
 * Carries the Product that the user asked to add to the cart, as a NavigationHelper event; the
 * constructor rejects a null product.
 */
package app.renvovia;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationHelper;

import ru.teltaro.android.domen.model.product.Product;

public final class AddToCartEvent extends NavigationHelper {

    public final Product product;

    public AddToCartEvent(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
