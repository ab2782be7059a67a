/*
 * Combine transform for ProductsPagingViewModel that turns the latest Products, categories and
 * filters into display rows without suspending. It enriches each product, hands the whole enriched
 * list to the view model's ProductPairer to group into pairs, wraps every pair in a PricePairItem,
 * and returns the rows together with the total count.
 */
package app.products;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import app.product.adapter.PricePairItem;
import app.products.pairing.ProductPairer;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.domen.model.product.Products;

/**
 * Maps each emission to an Pair of PricePairItem rows and the total count; unlike
 * SimilarProductsLambda, no product is singled out as a header.
 */
public final class ProductsPagingLambda
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    /**
     * Only this view model's ProductPairer is read from it, on each emission.
     */
    public final ProductsPagingViewModel cacheWriter;

    public Products products;
    public List categories;
    public List filters;

    public ProductsPagingLambda(ProductsPagingViewModel cacheWriter, Continuation continuation) {
        super(4, continuation);
        this.cacheWriter = cacheWriter;
    }

    @Override
    public final Object invoke(
            Object products,
            Object categories,
            Object filters,
            Object continuation
    ) {
        // A fresh copy per call keeps concurrent emissions from sharing the products, categories
        // and filters fields.
        ProductsPagingLambda copy = new ProductsPagingLambda(cacheWriter, (Continuation) continuation);
        copy.products = (Products) products;
        copy.categories = (List) categories;
        copy.filters = (List) filters;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Products products = this.products;
        List categories = this.categories;
        List filters = this.filters;

        // Rethrows a failed resume; invoke passes Unit, so the normal path continues.
        kotlin.ResultKt.throwOnFailure(result);

        ProductPairer pairer = cacheWriter.cacheWriter;

        List<Product> source = products.getProductsList();

        // Presized to the source list, so the enriched copy does not need to grow.
        ArrayList enriched = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (Product item : source) {
            Product out = Product.Companion.enrich(item, categories, filters);
            enriched.add(out);
        }

        List parsed = enriched;
        List pairs = pairer.pairProducts(parsed);

        ArrayList adapters = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (Object p : pairs) {
            // Every element returned by the pairer must be a Pair, or this cast throws.
            Pair pair = (Pair) p;
            adapters.add(new PricePairItem(pair));
        }

        // The count comes from Products rather than from the rows, so pairing never changes it.
        return new Pair(adapters, products.getTotalCount());
    }
}
