/*
 * One click listener class serves two actions of ProductTopViewHolder, chosen by switching_field:
 * 0 calls the owner's onShareClick with the product, and any other value calls its
 * onFavoriteClick.
 */
package app.orders.adapter;

import android.view.View;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductActionClickListener implements View.OnClickListener {
    public final int switching_field;
    public final ProductTopViewHolder owner;
    public final Product product;

    @Override
    public final void onClick(View it) {
        switch (this.switching_field) {
            case 0: {
                Product product = this.product;
                owner.onShareClick.invoke(product);
                return;
            }
            default: {
                Product product = this.product;
                owner.onFavoriteClick.invoke(product);
                return;
            }
        }
    }

    /**
     * The product is captured at construction, so a listener keeps reporting that product until it
     * is replaced by a newer one.
     */
    public ProductActionClickListener(ProductTopViewHolder productTopViewHolder, Product product, int i) {
        this.switching_field = i;
        this.owner = productTopViewHolder;
        this.product = product;
    }
}
