/*
 * Combining step behind WrappedProductsSource.productsFlow. It receives a product list from the
 * session's productsSearchFlowWrapper, the basket's cartItemsCache value and the wishlist's
 * readOnlyItems value. It enriches each product with Product.Companion.enrich and wraps it in a
 * ProductItem, with no pairing, so the output keeps the input's order and count. invoke copies the
 * three values into a fresh instance and runs invokeSuspend at once, which never suspends.
 */
package app.products;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.product.adapter.ProductItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ru.teltaro.android.domen.model.product.Product;

public final class EnrichWrapProductsContinuation extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public List items;
    public List suggestions;
    public List substances;

    /**
     * invoke always passes arity 4: three values plus the continuation.
     */
    public EnrichWrapProductsContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        List list = (List) o;
        List list1 = (List) o1;
        List list2 = (List) o2;
        Continuation completion = (Continuation) o3;
        EnrichWrapProductsContinuation n = new EnrichWrapProductsContinuation(4, completion);
        n.items = list;
        n.suggestions = list1;
        n.substances = list2;
        return n.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Iterable items = this.items;
        List suggestions = this.suggestions;
        List substances = this.substances;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure.
        kotlin.ResultKt.throwOnFailure(o);
        // Presized to the input's size when it is a collection, and to 10 otherwise.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Product product : (Iterable<Product>) items) {
            Product enriched = Product.Companion.enrich(product, suggestions, substances);
            ProductItem productItem = new ProductItem(enriched);
            list.add(productItem);
        }
        return list;
    }
}
