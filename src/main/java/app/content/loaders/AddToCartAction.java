/*
 * Screen action carrying the product to add to the cart, checked for null in the constructor.
 * ArticleDetailsViewModel hands it to selectProduct.
 */
package app.content.loaders;

import kotlin.jvm.internal.Intrinsics;


import ru.teltaro.android.domen.model.product.Product;

public final class AddToCartAction extends android.support.v4.media.session.ScreenAction {
    public final Product product;

    public AddToCartAction(Product product) {
        super();
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
