package app.product.adapter;

import ru.teltaro.android.domen.model.product.Product;
import reflect.h_2;

/**
 * Single-product list entry, matched by id, content compared by product.
 */
public final class ProductItem extends ListItem {
    public ProductItem(Product product) {
        h_2.f(product, "item");
        this.item = product;
    }
    public final Product item;
}
