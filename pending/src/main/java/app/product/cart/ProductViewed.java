package app.product.cart;

import ru.teltaro.android.domen.model.product.Product;

/**
 * Event that carries the product that was viewed, and requires a product.
 */
public final class ProductViewed extends p2.e_2 {
    public final Product product;

    public ProductViewed(Product product) {
        super();

        v5.h_2.f(product, "product");
        this.product = product;
    }
}
