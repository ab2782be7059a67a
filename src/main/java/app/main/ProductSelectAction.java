package app.main;

import android.support.v4.media.session.a_2;
import ru.teltaro.android.domen.model.product.Product;

/**
 * handleAction launches ProductSelectJob with this action.
 */
public final class ProductSelectAction extends a_2 {

    public final Product product;

    public ProductSelectAction(Product product) {
        super();
        this.product = product;
    }
}
