/*
 * Screen action carrying a non-null product; RecentProductsViewModel.handleAction passes that
 * product to a new ProductStateUpdateCoroutine.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;


import ru.teltaro.android.domen.model.product.Product;

public final class OpenProduct extends android.support.v4.media.session.ScreenAction {
    public final Product product;

    public OpenProduct(Product product) {
        super();
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
