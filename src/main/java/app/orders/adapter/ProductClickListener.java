/*
 * Click listener for PriceViewHolder buttons: switching_field 0 sends the captured product to
 * onSelectAnalogClick, and any other value sends it to onBuyClick.
 */
package app.orders.adapter;

import android.view.View;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductClickListener implements View.OnClickListener {
    public final int switching_field;
    public final PriceViewHolder owner;
    public final Product product;

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0: {
                Product product = this.product;
                owner.onSelectAnalogClick.invoke(product);
                return;
            }
            default: {
                Product product = this.product;
                owner.onBuyClick.invoke(product);
                return;
            }
        }
    }

    /**
     * bind creates mode 0 for the analog button and bindCartControls creates mode 1 for the buy
     * button, each time with the product being bound.
     */
    public ProductClickListener(PriceViewHolder priceViewHolder, Product product, int i) {
        this.switching_field = i;
        this.owner = priceViewHolder;
        this.product = product;
    }
}
