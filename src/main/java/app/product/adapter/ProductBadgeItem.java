/*
 * List entry that wraps one product, rejecting null at construction. Identity is the product's id.
 */
package app.product.adapter;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductBadgeItem extends ListItem {

    public ProductBadgeItem(Product item) {
        Intrinsics.checkNotNullParameter(item, "item");

        this.item = item;
    }
    public final Product item;
}
