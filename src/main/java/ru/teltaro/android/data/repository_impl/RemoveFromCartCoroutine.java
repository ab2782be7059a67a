/*
 * Records one cart removal: it sets the repository's isFirstLoad flag, sends a simple
 * "remove_from_cart" event through the remote API, and passes the product to the analytics
 * reporter. Each invoke runs a new instance at once to completion.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import ru.teltaro.android.domen.model.product.Product;
import app.analytics.AnalyticsTracker;

public final class RemoveFromCartCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Product product;
    public final BasketRepositoryImpl repository;

    public RemoveFromCartCoroutine(BasketRepositoryImpl repository, Product product, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.product = product;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RemoveFromCartCoroutine(this.repository, this.product, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The argument must be a Number, or a ClassCastException follows, but its value is
        // ignored; the removal is reported the same way for any number.
        return ((RemoveFromCartCoroutine) create(((Number) obj).intValue(), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.repository.isFirstLoad = true;
        // The simple event goes first and the reporter call second; every run sends both, unlike
        // ProductNotifyCoroutine, which sends only the reporter call.
        AnalyticsTracker.trackSimpleEvent(this.repository.remoteApi, "remove_from_cart");
        this.repository.analyticsReporter.trackRemoveFromCart(this.product);
        return Unit.INSTANCE;
    }
}
