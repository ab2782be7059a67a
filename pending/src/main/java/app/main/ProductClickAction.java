package app.main;

import app.fonts.FontCompatBase;
import ru.teltaro.android.domen.model.product.Product;

/**
 * handleAction launches ProductFavoriteJob with this product.
 */
public final class ProductClickAction extends FontCompatBase {

    public final Product product;

    public ProductClickAction(Product product) {
        super(0);
        this.product = product;
    }
}
