/*
 * Combining step behind SortedProductsSource.productsFlow. It receives a product list from the
 * session's productsSearchFlowWrapper, the basket's cartItemsCache value and the wishlist's
 * readOnlyItems value. Each product is enriched with Product.Companion.enrich using the two lists,
 * grouped by ProductPairer.pairProducts and wrapped as a PricePairItem. invoke copies the three
 * values into a fresh instance and runs invokeSuspend directly, which never suspends, and the
 * result is a Pair of the items and a count.
 */
package app.products;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.products.pairing.ProductPairer;
import app.product.adapter.PricePairItem;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ru.teltaro.android.domen.model.product.Product;

public final class EnrichProductListContinuation extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public List items;
    /**
     * Second combined value, from cartItemsCache.
     */
    public List suggestions;
    /**
     * Third combined value, from readOnlyItems.
     */
    public List substances;
    public final SortedProductsSource owner;

    public EnrichProductListContinuation(SortedProductsSource owner, Continuation completion) {
        super(4, completion);
        this.owner = owner;
    }

    /**
     * The fourth argument is the continuation. Each call gets its own instance.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        List list = (List) o;
        List list1 = (List) o1;
        List list2 = (List) o2;
        Continuation completion = (Continuation) o3;
        EnrichProductListContinuation copy = new EnrichProductListContinuation(this.owner, completion);
        copy.items = list;
        copy.suggestions = list1;
        copy.substances = list2;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        List items = this.items;
        List suggestions = this.suggestions;
        List substances = this.substances;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure.
        kotlin.ResultKt.throwOnFailure(o);
        ProductPairer pairer = this.owner.repository;
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Product product : (List<Product>) items) {
            list.add(Product.Companion.enrich(product, suggestions, substances));
        }
        List parsed = list;
        // Throws if the owner's repository is null, although pairProducts is called statically.
        pairer.getClass();
        ArrayList list1 = ProductPairer.pairProducts(parsed);
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list1, 10));
        int size = list1.size();
        int i = 0;
        while (i < size) {
            Object o1 = list1.get(i);
            i++;
            Pair pairOfProducts = (Pair) o1;
            list2.add(new PricePairItem(pairOfProducts));
        }
        // Counts the input products before pairing, not the PricePairItem entries built from them.
        int size1 = items.size();
        Integer integer = new Integer(size1);
        Pair pair = new Pair(list2, integer);
        return pair;
    }
}
