/*
 * Combine transform for SimilarProductsViewModel that builds the similar-products list without
 * suspending. It enriches every product with the categories and filters and puts the first one in
 * a ProductChangedItem header. It then pairs the products whose id differs from the header's
 * through the view model's ProductPairer and wraps each pair in a CartSummaryItem row. The result
 * is the header followed by the rows in the pairer's order. An empty product list yields an empty
 * list with no header.
 */
package app.products;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import app.product.adapter.CartSummaryItem;
import app.product.adapter.ProductChangedItem;
import app.products.pairing.ProductPairer;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.domen.model.product.Products;

public final class SimilarProductsLambda
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public final SimilarProductsViewModel owner;

    public Products products;
    public List categories;
    public List filters;

    public SimilarProductsLambda(SimilarProductsViewModel owner, Continuation continuation) {
        super(4, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(
            Object products,
            Object categories,
            Object filters,
            Object continuation
    ) {
        // Each call works on its own copy, so the fields of one emission never leak into another.
        SimilarProductsLambda copy = new SimilarProductsLambda(owner, (Continuation) continuation);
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

        // Rethrows a failed resume; on the normal path invoke has passed Unit.
        kotlin.ResultKt.throwOnFailure(result);

        List<Product> source = products.getProductsList();

        ArrayList enriched = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (Product item : source) {
            Product out = Product.Companion.enrich(item, categories, filters);
            enriched.add(out);
        }

        // When this yields null, no header or rows are built and EmptyList.INSTANCE is returned instead.
        Product product = (Product) CollectionsKt.firstOrNull(enriched);

        // Stays null when there is no first product, which selects the empty-list return at the
        // end.
        Object mapped = null;

        if (product != null) {

            ProductChangedItem header =
                    new ProductChangedItem(product);

            ProductPairer pairer = owner.cacheWriter;

            // Every product except the first one gets paired below the header
            ArrayList filtered = new ArrayList();
            for (Object obj : enriched) {
                Product p = (Product) obj;
                // Matching is by id, so a later product sharing the header's id is dropped as
                // well, e.g. ids [5, 7, 5] leave only 7.
                if (!Intrinsics.areEqual(p.getId(), product.getId())) {
                    filtered.add(p);
                }
            }

            // Only non-header products reach the pairer, so the header product never appears again
            // in a row.
            List pairs = pairer.pairProducts(filtered);

            ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
            for (Object o : pairs) {
                Pair pair = (Pair) o;
                rows.add(new CartSummaryItem(pair));
            }

            ArrayList list = new ArrayList();
            // Adding the header before the rows keeps it at index 0 whenever the list is
            // non-empty.
            list.add(header);
            list.addAll(rows);

            mapped = list;
        }

        if (mapped != null) {
            return mapped;
        }

        return EmptyList.INSTANCE;
    }
}
