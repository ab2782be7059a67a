package app.product.adapter;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.product.Product;

/**
 * Single-product list entry, matched by product id in ProductDiffCallback.
 */
public final class ProductPromoItem extends ListItem {
    public ProductPromoItem(Product product) {
        Intrinsics.checkNotNullParameter(product, "item");
        this.item = product;
    }
    public final Product item;
}
