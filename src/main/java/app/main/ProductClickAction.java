/*
 * Carries a product that MainViewModel.handleAction hands to a ProductFavoriteJob.
 */
package app.main;

import android.support.v4.media.session.ScreenAction;
import ru.teltaro.android.domen.model.product.Product;

public final class ProductClickAction extends ScreenAction {

    public final Product product;

    public ProductClickAction(Product product) {
        super();
        this.product = product;
    }
}
