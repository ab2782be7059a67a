package app.banner.details;

import app.fonts.FontCompatBase;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.product.Product;

/**
 * Request to remove product from the cart; construction rejects a null product.
 */
public final class RemoveFromCartAction extends FontCompatBase {

    public final Product product;

    public RemoveFromCartAction(Product product) {
        super(0);
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
