/*
 * Turns a SearchResults plus two lists into a FoundSearchResults. Each product is enriched with
 * Product.Companion.enrich using the lambda's two lists and wrapped in a ProductPromoItem. The
 * result carries the request id, the total count from Products and the SearchResults' own
 * suggestions and substances. invoke copies its three values into a fresh instance built with
 * arity 4 and runs invokeSuspend directly, and nothing there suspends.
 */
package app.products;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.product.adapter.ProductPromoItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.domen.model.product.Products;

public final class SearchResultsContinuation extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    /**
     * Source of the id, products and the two lists copied into the output.
     */
    public SearchResults result;
    /**
     * Used only for enrichment; the output takes its lists from result instead.
     */
    public List suggestions;
    public List substances;

    public SearchResultsContinuation(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        SearchResults searchResults = (SearchResults) o;
        List list = (List) o1;
        List list1 = (List) o2;
        Continuation<Object> completion = (Continuation<Object>) o3;
        SearchResultsContinuation copy = new SearchResultsContinuation(4, completion);
        copy.result = searchResults;
        copy.suggestions = list;
        copy.substances = list1;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        SearchResults result = this.result;
        List suggestions = this.suggestions;
        List substances = this.substances;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure.
        kotlin.ResultKt.throwOnFailure(o);
        int requestId = result.requestId;
        Products products = result.products;
        Iterable productsList = products.getProductsList();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(productsList, 10));
        for (Product product : (Iterable<Product>) productsList) {
            Product enriched = Product.Companion.enrich(product, suggestions, substances);
            list.add(new ProductPromoItem(enriched));
        }
        // The total comes from Products, not from the number of items built here.
        int totalCount = products.getTotalCount();
        List resultSuggestions = result.suggestions;
        List resultSubstances = result.substances;
        return new FoundSearchResults(requestId, list, totalCount, resultSuggestions, resultSubstances);
    }
}
