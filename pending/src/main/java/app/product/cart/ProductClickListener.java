/*
 * Click listener bound to one product: case 0 reports ProductViewed to the screen config, and any
 * other case opens analogs by passing the product's id and name in ToAnalogsArgs; the clicked view
 * is not read.
 */
package app.product.cart;

import android.view.View;

import app.presentation.flow.ErrorHandlingFragment;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment;

public final class ProductClickListener
        implements android.view.View.OnClickListener {

    public final int caseIndex;
    public final ProductDetailsFragment fragment;
    public final Product product;

    public ProductClickListener(ProductDetailsFragment productdetailsfragment, Product product1, int j) {
        caseIndex = j;
        fragment = productdetailsfragment;
        product = product1;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                fragment.getScreenConfig().onEvent(new ProductViewed(product));
                return;

            default:
                String id = product.getId();
                String name = product.getName();
                // A null id or name makes ToAnalogsArgs throw IllegalArgumentException from inside
                // onClick.
                ErrorHandlingFragment.handleActionClick(fragment, new ToAnalogsArgs(id, name));
                return;
        }
    }

}
