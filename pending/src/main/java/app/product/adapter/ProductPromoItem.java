package app.product.adapter;

import ru.teltaro.android.domen.model.product.Product;
import reflect.h_2;

/**
 * Single-product list entry, matched by product id in ProductDiffCallback.
 */
public final class ProductPromoItem extends ListItem {
    public ProductPromoItem(Product product) {
        h_2.f(product, "item");
        this.item = product;
    }
    public final Product item;
}
