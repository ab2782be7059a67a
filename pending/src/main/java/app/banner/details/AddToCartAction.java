package app.banner.details;

import app.fonts.FontCompatBase;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.product.Product;

/**
 * Request to add product to the cart; construction rejects a null product.
 */
public final class AddToCartAction extends FontCompatBase {

    public final Product product;

    public AddToCartAction(Product product) {
        super(0);
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
