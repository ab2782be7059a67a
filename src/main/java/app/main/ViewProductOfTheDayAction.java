package app.main;

import android.support.v4.media.session.a_2;
import ru.teltaro.android.domen.model.product.Product;

/**
 * handleAction tracks view_product_of_the_day with the product's name; a null product throws.
 */
public final class ViewProductOfTheDayAction extends a_2 {

    public final Product product;

    public ViewProductOfTheDayAction(Product product) {
        super();
        this.product = product;
    }
}
