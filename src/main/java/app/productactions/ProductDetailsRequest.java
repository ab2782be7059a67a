/*
 * Screen action carrying one non-null Product; SaleDetailsViewModel.handleAction passes its
 * product to a ToggleProductJob, and SaleDetailsHandler id 1 sends it.
 */
package app.productactions;

import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.session.ScreenAction;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductDetailsRequest extends ScreenAction {
    public final Product product;

    public ProductDetailsRequest(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
