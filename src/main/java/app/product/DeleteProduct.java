/*
 * Screen action carrying a non-null product; RecentProductsViewModel.handleAction answers it by
 * launching ProductPurchaseCoroutine.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;


import ru.teltaro.android.domen.model.product.Product;

public final class DeleteProduct extends android.support.v4.media.session.ScreenAction {
    public final Product product;

    public DeleteProduct(Product product) {
        super();
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
