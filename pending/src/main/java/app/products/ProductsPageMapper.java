package app.products;

import java.util.ArrayList;
import java.util.List;

import app.product.adapter.ProductItem;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.domen.model.product.Products;

/**
 * Turns each (products, categories, filters) emission into ProductItems, the total count and a
 * refresh flag, remembering the last Products instance.
 */
public final class ProductsPageMapper implements I5.g_2 {
    public final v5.q_2 lastProducts;
    public final I5.g_2 downstream;

    public ProductsPageMapper(v5.q_2 lastProductsRef, I5.g_2 downstreamCollector) {
        this.lastProducts = lastProductsRef;
        this.downstream = downstreamCollector;
    }

    @Override
    public final Object e(Object value, l5.c_2 cont) {
        h5.k triple = (h5.k) value;

        Products currentProducts = (Products) triple.a;
        List categories = (List) triple.b;
        List filters = (List) triple.c;

        // A new Products instance means the page was replaced rather than re-emitted
        v5.q_2 ref = this.lastProducts;
        boolean hasChanged = currentProducts != ref.a;
        // Updated before mapping so the next emission compares against this one.
        ref.a = currentProducts;

        List<Product> rawProducts = currentProducts.getProductsList();

        List<ProductItem> enriched = new ArrayList(i5.k.X(rawProducts));
        for (Product p : rawProducts) {
            Product enrichedProduct = Product.Companion.enrich(p, categories, filters);
            enriched.add(new ProductItem(enrichedProduct));
        }

        // The refresh flag passes through once per Products instance; re-emitting the same
        // instance yields false even when isRefreshed() is true.
        h5.k result =
                new h5.k(enriched, currentProducts.getTotalCount(), currentProducts.isRefreshed() && hasChanged);

        Object emitted = this.downstream.e(result, cont);
        // Passes downstream suspension up instead of reporting completion.
        if (emitted == m5.a_2.COROUTINE_SUSPENDED) {
            return emitted;
        }
        return h5.m_2.a;
    }
}
