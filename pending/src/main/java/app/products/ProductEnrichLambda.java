package app.products;

import java.util.List;

import ru.teltaro.android.domen.model.product.Products;

/**
 * Packs the latest products, categories and filters into one h5.k in that order;
 * ProductsPageMapper unpacks a, b, c in this same order.
 */
public final class ProductEnrichLambda extends n5.h_2 implements u5.r_2 {
    public Products products;
    public List categories;
    public List filters;

    public ProductEnrichLambda(int arity, l5.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object c(Object products, Object categories, Object filters, Object continuation) {
        // Each call fills a fresh instance, so emissions never share the captured fields.
        ProductEnrichLambda copy = new ProductEnrichLambda(4, (l5.c_2) continuation);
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
        m5.a_2 coroutineSingletons = m5.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.C(result);
        return new h5.k(products, categories, filters);
    }
}
