/*
 * Collector placed between an upstream of products, categories and filters triples and a
 * downstream collector. For each triple it enriches every product with the categories and filters,
 * wraps each one in a ProductItem, and forwards a Triple of the item list, the total count and a
 * refresh flag. The flag is true only when the products are marked refreshed and are a different
 * instance from the last one seen. That last instance is tracked in a shared ObjectRef.
 */
package app.products;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Triple;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.product.adapter.ProductItem;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.domen.model.product.Products;

public final class ProductsPageMapper implements kotlinx.coroutines.flow.FlowCollector {
    public final ObjectRef lastProducts;
    public final kotlinx.coroutines.flow.FlowCollector downstream;

    public ProductsPageMapper(ObjectRef lastProductsRef, kotlinx.coroutines.flow.FlowCollector downstreamCollector) {
        this.lastProducts = lastProductsRef;
        this.downstream = downstreamCollector;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        Triple triple = (Triple) value;

        Products currentProducts = (Products) triple.getFirst();
        List categories = (List) triple.getSecond();
        List filters = (List) triple.getThird();

        // A new Products instance means the page was replaced rather than re-emitted
        ObjectRef ref = this.lastProducts;
        boolean hasChanged = currentProducts != ref.element;
        // Recorded before mapping, so the next emission compares against this instance even if
        // enrichment below throws.
        ref.element = currentProducts;

        List<Product> rawProducts = currentProducts.getProductsList();

        List<ProductItem> enriched = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawProducts, 10));
        for (Product p : rawProducts) {
            Product enrichedProduct = Product.Companion.enrich(p, categories, filters);
            enriched.add(new ProductItem(enrichedProduct));
        }

        Triple result =
                new Triple(enriched, currentProducts.getTotalCount(), currentProducts.isRefreshed() && hasChanged);

        Object emitted = this.downstream.emit(result, cont);
        // Suspension is passed upward so this emit resumes only once downstream has accepted the
        // value.
        if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emitted;
        }
        return Unit.INSTANCE;
    }
}
