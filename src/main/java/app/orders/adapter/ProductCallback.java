/*
 * Cart-counter callback for PriceViewHolder. When invoked, mode 0 passes the captured product to
 * the owner's onPlusClick and any other mode passes it to onMinusClick; it then returns Unit, as a
 * Kotlin Function0 must.
 */
package app.orders.adapter;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import ru.teltaro.android.domen.model.product.Product;

public final class ProductCallback implements Function0 {
    public final int switching_field;
    public final PriceViewHolder owner;
    public final Product product;

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0: {
                Product product = this.product;
                owner.onPlusClick.invoke(product);
                break;
            }
            default: {
                Product product = this.product;
                owner.onMinusClick.invoke(product);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * switching_field is fixed at construction, and bindCartControls creates one instance per
     * button on every bind.
     */
    public ProductCallback(PriceViewHolder priceViewHolder, Product product, int i) {
        this.switching_field = i;
        this.owner = priceViewHolder;
        this.product = product;
    }
}
