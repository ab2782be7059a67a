/*
 * Enriches a single, possibly null product with two lists through Product.Companion.enrich. invoke
 * copies its three values into a fresh instance built with arity 4 and runs invokeSuspend
 * immediately, and the body has no suspension point.
 */
package app.products;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ru.teltaro.android.domen.model.product.Product;

public final class EnrichSingleProductContinuation extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public Product product;
    public List suggestions;
    public List substances;

    /**
     * arity is handed to SuspendLambda; invoke always passes 4, which covers three values plus the
     * continuation.
     */
    public EnrichSingleProductContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * The fourth argument is the continuation.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        Product product = (Product) o;
        List list = (List) o1;
        List list1 = (List) o2;
        Continuation completion = (Continuation) o3;
        EnrichSingleProductContinuation copy = new EnrichSingleProductContinuation(4, completion);
        copy.product = product;
        copy.suggestions = list;
        copy.substances = list1;
        return copy.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Product product = this.product;
        List suggestions = this.suggestions;
        List substances = this.substances;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure.
        kotlin.ResultKt.throwOnFailure(o);
        // A null product yields null, and the lists are not used.
        if (product == null) {
            return null;
        }
        return Product.Companion.enrich(product, suggestions, substances);
    }
}
