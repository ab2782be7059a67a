package app.banner.details;

import android.support.v4.media.session.a_2;
import kotlin.jvm.internal.Intrinsics;
import ru.teltaro.android.domen.model.product.Product;

/**
 * Request to flip the favorite mark of product; a null product is rejected.
 */
public final class ToggleFavoriteAction extends a_2 {

    public final Product product;

    public ToggleFavoriteAction(Product product) {
        super();
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }
}
