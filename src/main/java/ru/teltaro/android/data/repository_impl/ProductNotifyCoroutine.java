/*
 * A suspend lambda that records one removal of its product with the repository's analytics
 * reporter and sets the repository's isFirstLoad flag. Apart from the required Number cast, the
 * integer passed to invoke has no effect.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductNotifyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Product product;
    public final BasketRepositoryImpl repository;

    public ProductNotifyCoroutine(BasketRepositoryImpl basketRepositoryImpl, Product product, Continuation continuation) {
        super(2, continuation);
        this.repository = basketRepositoryImpl;
        this.product = product;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProductNotifyCoroutine(this.repository, this.product, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The argument must be a Number, or a ClassCastException follows, but its value is
        // discarded; each call runs a fresh instance straight away.
        return ((ProductNotifyCoroutine) create(((Number) value).intValue(), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Both effects happen on every run, in this order, and nothing suspends, so the result is
        // always Unit.
        this.repository.isFirstLoad = true;
        this.repository.analyticsReporter.trackRemoveFromCart(this.product);
        return Unit.INSTANCE;
    }
}
