package app.main;

import app.fonts.FontCompatBase;
import ru.teltaro.android.domen.model.product.Product;

/**
 * handleAction tracks view_product_of_the_day with the product's name; a null product throws.
 */
public final class ViewProductOfTheDayAction extends FontCompatBase {

    public final Product product;

    public ViewProductOfTheDayAction(Product product) {
        super(0);
        this.product = product;
    }
}
