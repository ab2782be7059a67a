/*
 * Combining step behind ProductItemsSource.itemsFlow. It receives the latest Products from
 * itemsState, the basket's cartItemsCache value and the wishlist's readOnlyItems value, and
 * returns a list of DiscountPairItem. Each product from getProductsList is enriched with
 * Product.Companion.enrich using the two lists, the enriched list is grouped by
 * ProductPairer.pairProducts, and each Pair is wrapped. invoke builds a fresh instance holding the
 * three values and runs invokeSuspend directly, and that never suspends.
 */
package app.products;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.product.adapter.DiscountPairItem;
import app.products.pairing.ProductPairer;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.domen.model.product.Products;

public final class EnrichProductItemsContinuation extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public Products products;
    /**
     * Second combined value; in ProductItemsSource it comes from cartItemsCache.
     */
    public List suggestions;
    /**
     * Third combined value; in ProductItemsSource it comes from readOnlyItems.
     */
    public List substances;
    public final ProductItemsSource owner;

    public EnrichProductItemsContinuation(ProductItemsSource owner, Continuation completion) {
        super(4, completion);
        this.owner = owner;
    }

    /**
     * The fourth argument is the continuation. A new instance per call keeps separate emissions
     * from sharing fields.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        Products products = (Products) o;
        List list = (List) o1;
        List list1 = (List) o2;
        Continuation completion = (Continuation) o3;
        EnrichProductItemsContinuation copy = new EnrichProductItemsContinuation(this.owner, completion);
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
        Iterable<Product> productsList = products.getProductsList();
        ArrayList<Product> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productsList, 10));
        for (Product product : productsList) {
            Product enriched = Product.Companion.enrich(product, suggestions, substances);
            list.add(enriched);
        }
        // Throws if the owner's repository is null, although pairProducts is then called
        // statically.
        pairer.getClass();
        ArrayList<Pair> list1 = ProductPairer.pairProducts(list);
        ArrayList<DiscountPairItem> list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list1, 10));
        for (Pair pair : list1) {
            DiscountPairItem discountPairItem = new DiscountPairItem(pair);
            list2.add(discountPairItem);
        }
        return list2;
    }
}
