package app.product.adapter;

import ru.teltaro.android.domen.model.product.Product;
import reflect.h_2;

/**
 * Single-product list entry, matched by product id in ProductDiffCallback.
 */
public final class ProductBadgeItem extends ListItem {

    public ProductBadgeItem(Product item) {
        h_2.f(item, "item");

        this.item = item;
    }
    public final Product item;
}
