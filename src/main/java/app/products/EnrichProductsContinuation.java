/*
 * Combining step behind ProductWrapperSource.productsFlow. It receives the latest Products from
 * productsState, the basket's cartItemsCache value and the wishlist's readOnlyItems value, and
 * returns a list of PricePairItem. Products from getProductsList are enriched with
 * Product.Companion.enrich using the two lists, grouped by ProductPairer.pairProducts, and each
 * Pair is wrapped. invoke builds a fresh instance with the three values and runs invokeSuspend
 * directly, and it completes without suspending.
 */
package app.products;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.product.adapter.PricePairItem;
import app.products.pairing.ProductPairer;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.domen.model.product.Products;

public final class EnrichProductsContinuation extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public Products products;
    /**
     * Second combined value, from cartItemsCache.
     */
    public List suggestions;
    /**
     * Third combined value, from readOnlyItems.
     */
    public List substances;
    public final ProductWrapperSource owner;

    public EnrichProductsContinuation(ProductWrapperSource owner, Continuation completion) {
        super(4, completion);
        this.owner = owner;
    }

    /**
     * The fourth argument is the continuation. A new instance per call keeps emissions from
     * sharing fields.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        Products products = (Products) o;
        List list = (List) o1;
        List list1 = (List) o2;
        Continuation completion = (Continuation) o3;
        EnrichProductsContinuation copy = new EnrichProductsContinuation(this.owner, completion);
        copy.products = products;
        copy.suggestions = list;
        copy.substances = list1;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Products products = this.products;
        List suggestions = this.suggestions;
        List substances = this.substances;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure.
        kotlin.ResultKt.throwOnFailure(o);
        ProductPairer pairer = this.owner.repository;
        Iterable productsList = products.getProductsList();
        // Presized to the product count when the list is a collection, and to 10 otherwise.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(productsList, 10));
        for (Product product : (Iterable<Product>) productsList) {
            list.add(Product.Companion.enrich(product, suggestions, substances));
        }
        // Throws if the owner's repository is null, although pairProducts is called statically.
        pairer.getClass();
        ArrayList list1 = ProductPairer.pairProducts(list);
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list1, 10));
        int size = list1.size();
        int i = 0;
        while (i < size) {
            Object o1 = list1.get(i);
            i++;
            Pair pair = (Pair) o1;
            list2.add(new PricePairItem(pair));
        }
        return list2;
    }
}
