/*
 * Function0 that reports an event about one product captured at construction: case 0 sends
 * ProductViewed, any other case sends ProductActionEvent, both through the fragment's screen
 * config, and the result is Unit. Because the product is stored up front, the callback takes no
 * argument, unlike DetailsBindingFactory.
 */
package app.product.cart;

import h5.Unit;
import u5.Function0;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment;

public final class ProductActionProvider
        implements Function0 {
    public final int caseIndex;
    public final ProductDetailsFragment fragment;
    public final Product product;

    public ProductActionProvider(ProductDetailsFragment productdetailsfragment, Product product1, int i) {
        caseIndex = i;
        fragment = productdetailsfragment;
        product = product1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                fragment.getScreenConfig().onEvent(new ProductViewed(product));
                return unit;

            default:
                fragment.getScreenConfig().onEvent(new ProductActionEvent(product));
                return unit;
        }
    }

}
