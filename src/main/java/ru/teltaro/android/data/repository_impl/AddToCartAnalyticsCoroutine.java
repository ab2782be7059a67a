/*
 * Reports one add-to-cart action to three analytics sinks: a simple event through the repository's
 * remote API, a Yandex Metrica e-commerce event and a Firebase event. The integer passed to invoke
 * decides whether the simple event is sent.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.ecommerce.ECommerceCartItem;
import com.yandex.metrica.ecommerce.ECommerceEvent;

import java.util.Objects;

import analytics.EcommerceMapper;
import analytics.FirebaseTracker;
import ru.teltaro.android.domen.model.product.Product;
import app.analytics.AnalyticsTracker;

public final class AddToCartAnalyticsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Product product;
    public final BasketRepositoryImpl repository;

    public AddToCartAnalyticsCoroutine(BasketRepositoryImpl repository, Product product, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.product = product;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AddToCartAnalyticsCoroutine coroutine = new AddToCartAnalyticsCoroutine(this.repository, this.product, completion);
        // The incoming number is stored in label, which invokeSuspend then reads as the earlier
        // count; a non-Number argument throws ClassCastException.
        coroutine.label = ((Number) value).intValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Every call creates a fresh instance carrying the given number and runs it at once;
        // nothing here suspends, so it always returns Unit.
        return ((AddToCartAnalyticsCoroutine) create(((Number) value).intValue(), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // label is read before anything else because it holds the number passed to create, not a
        // suspension state.
        int previous = this.label;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // isFirstLoad is set to true on every run, before any event is sent.
        this.repository.isFirstLoad = true;
        // The simple "add_to_cart" event is sent only when the passed number is 0; for example, 0
        // sends all three events, while 2 sends only the Yandex and Firebase ones.
        if (previous == 0) {
            AnalyticsTracker.trackSimpleEvent(this.repository.remoteApi, "add_to_cart");
        }
        // The cart item always carries quantity 1, whatever number was passed, with product and
        // price mapped by EcommerceMapper.
        ECommerceEvent event = ECommerceEvent.addCartItemEvent(new ECommerceCartItem(EcommerceMapper.toECommerceProduct(this.product), EcommerceMapper.toECommercePrice(this.product), 1L));
        Objects.toString(event);
        YandexMetrica.reportECommerce(event);
        FirebaseAnalytics wrapper = this.repository.analyticsReporter.wrapper;
        Bundle bundle = FirebaseTracker.productBundle(this.product);
        Objects.toString(bundle);
        // Logs an "add_to_cart" event carrying the product bundle to Firebase.
        wrapper.logEvent("add_to_cart", bundle);
        return Unit.INSTANCE;
    }
}
