package cache;

import ru.teltaro.android.domen.model.product.Products;

/**
 * Products found by the search screen, handed to the product list it opens for the same query; the
 * list takes them once and clears the holder.
 */
public final class ProductsHolder {
    public static Products pendingProducts;

    private ProductsHolder() {
    }
}
