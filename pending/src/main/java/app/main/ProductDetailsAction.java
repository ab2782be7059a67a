package app.main;

import app.fonts.FontCompatBase;
import ru.teltaro.android.domen.model.product.Product;

/**
 * handleAction launches ProductDeselectJob with this action.
 */
public final class ProductDetailsAction extends FontCompatBase {

    public final Product product;

    public ProductDetailsAction(Product product) {
        super(0);
        this.product = product;
    }
}
