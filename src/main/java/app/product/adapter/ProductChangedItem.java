/*
 * List entry that wraps one product. Its constructor does not check for null.
 */
package app.product.adapter;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductChangedItem extends ListItem {

    public ProductChangedItem(Product product){
        this.item = product;
    }
    public final Product item;
}
