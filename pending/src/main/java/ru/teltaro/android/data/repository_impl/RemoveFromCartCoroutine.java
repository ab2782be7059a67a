package ru.teltaro.android.data.repository_impl;

import ru.teltaro.android.domen.model.product.Product;
import app.analytics.AnalyticsTracker;

public final class RemoveFromCartCoroutine extends n5.h_2 implements u5.p_2 {
    public final Product product;
    public final BasketRepositoryImpl repository;

    public RemoveFromCartCoroutine(BasketRepositoryImpl repository, Product product, l5.c_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.product = product;
    }

    @Override
    public final l5.c_2 i(Object obj, l5.c_2 completion) {
        return new RemoveFromCartCoroutine(this.repository, this.product, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // obj must be a Number or the cast throws; its value goes to i and is not kept.
        return ((RemoveFromCartCoroutine) i(((Number) obj).intValue(), (l5.c_2) completion)).k(h5.m_2.a);
    }

    @Override
    public final Object k(Object obj) {
        m5.a_2 coroutineSingletons = m5.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.C(obj);
        // Unlike the add path, there is no check of the input here: the remove_from_cart event and
        // the reporter call both fire on every run.
        this.repository.isFirstLoad = true;
        AnalyticsTracker.trackSimpleEvent(this.repository.remoteApi, "remove_from_cart");
        this.repository.analyticsReporter.reportRemoveFromCart(this.product);
        return h5.m_2.a;
    }
}
