package app.products;

import java.util.ArrayList;
import java.util.List;

import app.product.adapter.PricePairItem;
import app.products.pairing.ProductPairer;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.domen.model.product.Products;

/**
 * Maps each emission to an h5.f_2 of PricePairItem rows and the total count; unlike
 * SimilarProductsLambda, no product is singled out as a header.
 */
public final class ProductsPagingLambda
        extends n5.h_2
        implements u5.r_2 {

    /**
     * This holds the view model; the pairer is its own cacheWriter field.
     */
    public final ProductsPagingViewModel cacheWriter;

    public Products products;
    public List categories;
    public List filters;

    public ProductsPagingLambda(ProductsPagingViewModel cacheWriter, l5.c_2 continuation) {
        super(4, continuation);
        this.cacheWriter = cacheWriter;
    }

    @Override
    public final Object c(
            Object products,
            Object categories,
            Object filters,
            Object continuation
    ) {
        ProductsPagingLambda copy = new ProductsPagingLambda(cacheWriter, (l5.c_2) continuation);
        copy.products = (Products) products;
        copy.categories = (List) categories;
        copy.filters = (List) filters;
        return copy.k(h5.m_2.a);
    }

    @Override
    public final Object k(Object result) {
        Products products = this.products;
        List categories = this.categories;
        List filters = this.filters;

        android.support.v4.media.session.a_2.C(result);

        ProductPairer pairer = cacheWriter.cacheWriter;

        List<Product> source = products.getProductsList();

        ArrayList enriched = new ArrayList(i5.k.X(source));
        for (Product item : source) {
            Product out = Product.Companion.enrich(item, categories, filters);
            enriched.add(out);
        }

        E5.d_2 parsed = new E5.d_2(1, enriched);
        List pairs = pairer.pairProducts(parsed);

        ArrayList adapters = new ArrayList(i5.k.X(pairs));
        for (Object p : pairs) {
            h5.f_2 pair = (h5.f_2) p;
            adapters.add(new PricePairItem(pair));
        }

        // The count comes from Products, not from the number of pairs; an empty product list still
        // emits, with no rows and that count.
        return new h5.f_2(adapters, products.getTotalCount());
    }
}
