package app.product.adapter;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.product.Product;

/**
 * Single-product list entry, matched by id, content compared by product.
 */
public final class ProductItem extends ListItem {
    public ProductItem(Product product) {
        Intrinsics.checkNotNullParameter(product, "item");
        this.item = product;
    }
    public final Product item;
}
