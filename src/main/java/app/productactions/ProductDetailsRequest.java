package app.productactions;

import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.session.a_2;

import ru.teltaro.android.domen.model.product.Product;

/**
 * Action sent to handleAction; SaleDetailsViewModel launches ToggleProductJob with the carried
 * product.
 */
public final class ProductDetailsRequest extends a_2 {
    public final Product product;

    public ProductDetailsRequest(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
