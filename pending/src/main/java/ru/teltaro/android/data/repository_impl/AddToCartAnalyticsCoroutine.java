package ru.teltaro.android.data.repository_impl;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.ecommerce.ECommerceCartItem;
import com.yandex.metrica.ecommerce.ECommerceEvent;

import java.util.Objects;

import analytics.MiscHelper;
import metrics.AnalyticsHolder;
import ru.teltaro.android.domen.model.product.Product;
import app.analytics.AnalyticsTracker;

public final class AddToCartAnalyticsCoroutine extends n5.h_2 implements u5.p_2 {
    public int label;
    public final Product product;
    public final BasketRepositoryImpl repository;

    public AddToCartAnalyticsCoroutine(BasketRepositoryImpl repository, Product product, l5.c_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.product = product;
    }

    @Override
    public final l5.c_2 i(Object value, l5.c_2 completion) {
        AddToCartAnalyticsCoroutine coroutine = new AddToCartAnalyticsCoroutine(this.repository, this.product, completion);
        // The incoming int is stored in label; k later reads it as previous to decide whether the
        // simple event is sent.
        coroutine.label = ((Number) value).intValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AddToCartAnalyticsCoroutine) i(((Number) value).intValue(), (l5.c_2) completion)).k(h5.m_2.a);
    }

    @Override
    public final Object k(Object result) {
        int previous = this.label;
        m5.a_2 coroutineSingletons = m5.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.C(result);
        this.repository.isFirstLoad = true;
        // Only a value of 0 sends the simple add_to_cart event; the Yandex and Firebase events
        // below are sent on every run.
        if (previous == 0) {
            AnalyticsTracker.trackSimpleEvent(this.repository.remoteApi, "add_to_cart");
        }
        // Always reports a quantity of one unit, whatever the product's count in the cart is.
        ECommerceEvent event = ECommerceEvent.addCartItemEvent(new ECommerceCartItem(MiscHelper.toECommerceProduct(this.product), MiscHelper.toECommercePrice(this.product), 1L));
        Objects.toString(event);
        YandexMetrica.reportECommerce(event);
        AnalyticsHolder wrapper = this.repository.analyticsReporter.wrapper;
        Bundle bundle = AnalyticsHolder.toBundle(this.product);
        Objects.toString(bundle);
        com.google.android.gms.internal.measurement.h0_2 measurement = ((FirebaseAnalytics) wrapper.firebaseAnalytics).a;
        // Queues an "add_to_cart" event carrying the product bundle on the Firebase measurement
        // client.
        measurement.b(new com.google.android.gms.internal.measurement.a0(measurement, null, "add_to_cart", bundle, false));
        return h5.m_2.a;
    }
}
