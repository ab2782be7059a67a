/*
 * Carries a product whose name MainViewModel logs as a view_product_of_the_day analytics event.
 */
package app.main;

import android.support.v4.media.session.ScreenAction;
import ru.teltaro.android.domen.model.product.Product;

public final class ViewProductOfTheDayAction extends ScreenAction {

    public final Product product;

    public ViewProductOfTheDayAction(Product product) {
        super();
        this.product = product;
    }
}
