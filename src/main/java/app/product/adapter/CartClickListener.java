/*
 * Handles clicks on a search result product row by routing them to SearchProductViewHolder
 * callbacks according to mode. Modes 0 and 1 behave identically: a product with a nonzero cart
 * count goes to the optional onExtraClick, and any other product goes to onPlusClick. Every other
 * mode, including the 2 set by the two-argument constructor, opens the product through
 * onItemClick.
 */
package app.product.adapter;

import kotlin.jvm.functions.Function1;

import android.view.View;

import ru.teltaro.android.domen.model.product.Product;

public final class CartClickListener implements View.OnClickListener {
    /**
     * Mode 2 matches no explicit case, so this listener always opens the product.
     */
    public CartClickListener(SearchProductViewHolder searchProductViewHolder, Product product) {
        this.mode = 2;
        this.host = searchProductViewHolder;
        this.product = product;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int defaultCount = SearchProductViewHolder.PRODUCT_VIEW_TYPE;
                Product product = this.product;
                // Products already in the cart go to the optional extra callback, others are added
                if (product.getCountInCart() != 0) {
                    SearchProductViewHolder searchProductViewHolder = this.host;
                    Function1 extraClick = searchProductViewHolder.onExtraClick;
                    // With no extra callback set, a click on a product already in the cart does
                    // nothing; it does not add another unit.
                    if (extraClick == null) {
                        return;
                    }
                    extraClick.invoke(product);
                    return;
                }
                this.host.onPlusClick.invoke(product);
                return;
            case 1:
                int defaultCount222 = SearchProductViewHolder.PRODUCT_VIEW_TYPE;
                Product product3 = this.product;
                if (product3.getCountInCart() != 0) {
                    SearchProductViewHolder searchProductViewHolder3 = this.host;
                    Function1 extraClick2 = searchProductViewHolder3.onExtraClick;
                    if (extraClick2 == null) {
                        return;
                    }
                    extraClick2.invoke(product3);
                    return;
                }
                this.host.onPlusClick.invoke(product3);
                return;
            default:
                this.host.onItemClick.invoke(this.product);
                return;
        }
    }
    /**
     * The caller's i picks the branch: 0 or 1 gives the cart-aware add, and anything else gives
     * the item click.
     */
    public CartClickListener(Product product, SearchProductViewHolder productViewHolder, int i) {
        this.mode = i;
        this.product = product;
        this.host = productViewHolder;
    }
    public final int mode;
    public final Product product;
    public final SearchProductViewHolder host;
}
