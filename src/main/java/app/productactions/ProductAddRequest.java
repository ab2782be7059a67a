/*
 * Screen action carrying one non-null Product; SaleDetailsViewModel.handleAction turns it into an
 * AddProductJob for that product.
 */
package app.productactions;

import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.session.ScreenAction;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductAddRequest extends ScreenAction {
    public final Product product;

    public ProductAddRequest(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
