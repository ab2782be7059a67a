package app.main;

import android.support.v4.media.session.a_2;
import ru.teltaro.android.domen.model.product.Product;

/**
 * handleAction launches ProductFavoriteJob with this product.
 */
public final class ProductClickAction extends a_2 {

    public final Product product;

    public ProductClickAction(Product product) {
        super();
        this.product = product;
    }
}
