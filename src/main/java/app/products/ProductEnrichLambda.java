/*
 * A suspend function of three values, used as a combine transform, that bundles the current
 * products, categories and filters into one Triple without ever suspending. invoke copies its
 * arguments into a new instance and then runs the body directly.
 */
package app.products;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Triple;
import kotlin.Unit;

import java.util.List;

import ru.teltaro.android.domen.model.product.Products;

/**
 * Packs the latest products, categories and filters into one Triple in that order;
 * ProductsPageMapper unpacks a, b, c in this same order.
 */
public final class ProductEnrichLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public Products products;
    public List categories;
    public List filters;

    public ProductEnrichLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object products, Object categories, Object filters, Object continuation) {
        // A fresh instance per call keeps one emission's inputs from overwriting another's stored
        // fields.
        ProductEnrichLambda copy = new ProductEnrichLambda(4, (Continuation) continuation);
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
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; invoke always passes Unit, so the normal path
        // continues to the Triple.
        kotlin.ResultKt.throwOnFailure(result);
        return new Triple(products, categories, filters);
    }
}
