package app.main;

import app.fonts.FontCompatBase;
import ru.teltaro.android.domen.model.product.Product;

/**
 * handleAction launches ProductSelectJob with this action.
 */
public final class ProductSelectAction extends FontCompatBase {

    public final Product product;

    public ProductSelectAction(Product product) {
        super(0);
        this.product = product;
    }
}
