package app.banner.details;

import app.fonts.FontCompatBase;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.product.Product;

/**
 * Request to flip the favorite mark of product; a null product is rejected.
 */
public final class ToggleFavoriteAction extends FontCompatBase {

    public final Product product;

    public ToggleFavoriteAction(Product product) {
        super(0);
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
