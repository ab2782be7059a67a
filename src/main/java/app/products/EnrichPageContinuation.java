/*
 * Turns a product list into a page of PricePairItem entries tagged with a request id. invoke
 * copies its four values into a fresh instance and runs invokeSuspend straight away. That body
 * enriches each product with Product.Companion.enrich using the two extra lists, groups the
 * enriched products with ProductPairer.pairProducts and wraps each Pair. It returns a Pair of
 * those items and the id, and it has no suspension point, so one call completes it.
 */
package app.products;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.product.adapter.PricePairItem;
import app.products.pairing.ProductPairer;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ru.teltaro.android.domen.model.product.Product;

public final class EnrichPageContinuation extends SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {

    /**
     * Input products; invoke sets this on the copy before running it.
     */
    public List items;
    /**
     * Passed through unchanged as the second half of the result.
     */
    public int requestId;
    public List suggestions;
    public List substances;
    public final ProductSearchRepository owner;

    public EnrichPageContinuation(ProductSearchRepository owner, Continuation completion) {
        super(5, completion);
        this.owner = owner;
    }

    /**
     * Writing the arguments into a new instance rather than this one means separate calls never
     * share argument fields; the fifth argument is the continuation.
     */
    @Override
    public final Pair invoke(Object o, Object o1, Object o2, Object o3, Object completion) {
        List list = (List) o;
        int intValue = ((Number) o1).intValue();
        List list1 = (List) o2;
        List list2 = (List) o3;
        EnrichPageContinuation copy = new EnrichPageContinuation(this.owner, (Continuation) completion);
        copy.items = list;
        copy.requestId = intValue;
        copy.suggestions = list1;
        copy.substances = list2;
        return (Pair) copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Iterable items = this.items;
        int requestId = this.requestId;
        List suggestions = this.suggestions;
        List substances = this.substances;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failure.
        kotlin.ResultKt.throwOnFailure(o);
        // Presized to the input's size when it is a collection, and to 10 otherwise.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Product product : (Iterable<Product>) items) {
            Product enriched = Product.Companion.enrich(product, suggestions, substances);
            list.add(enriched);
        }
        ArrayList list1 = ProductPairer.pairProducts(list);
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list1, 10));
        int size = list1.size();
        int i2 = 0;
        while (i2 < size) {
            Object o1 = list1.get(i2);
            i2++;
            Pair pairOfProducts = (Pair) o1;
            PricePairItem item = new PricePairItem(pairOfProducts);
            list2.add(item);
        }
        // Boxes the id so it can sit in the Pair beside the items.
        Integer obj = new Integer(requestId);
        Pair pair = new Pair(list2, obj);
        return pair;
    }
}
