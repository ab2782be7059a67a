/*
 * Carries a product; MainViewModel.handleAction passes the whole action to a ProductDeselectJob.
 */
package app.main;

import android.support.v4.media.session.ScreenAction;
import ru.teltaro.android.domen.model.product.Product;

public final class ProductDetailsAction extends ScreenAction {

    public final Product product;

    public ProductDetailsAction(Product product) {
        super();
        this.product = product;
    }
}
