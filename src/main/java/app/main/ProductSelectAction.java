/*
 * Carries a product; MainViewModel.handleAction passes the whole action to a ProductSelectJob.
 */
package app.main;

import android.support.v4.media.session.ScreenAction;
import ru.teltaro.android.domen.model.product.Product;

public final class ProductSelectAction extends ScreenAction {

    public final Product product;

    public ProductSelectAction(Product product) {
        super();
        this.product = product;
    }
}
