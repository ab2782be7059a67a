package app.cart;

import ru.teltaro.android.domen.model.product.Product;

/**
 * Carries the product the add request is about. The field is final.
 */
public final class ProductAddRequest extends j2.a_2 {
    public final Product product;

    public ProductAddRequest(Product product) {
        v5.h_2.f(product, "product");
        this.product = product;
    }
}
