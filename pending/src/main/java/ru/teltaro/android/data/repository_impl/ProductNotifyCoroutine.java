package ru.teltaro.android.data.repository_impl;

import ru.teltaro.android.domen.model.product.Product;

public final class ProductNotifyCoroutine extends n5.h_2 implements u5.p_2 {
    public final Product product;
    public final BasketRepositoryImpl repository;

    public ProductNotifyCoroutine(BasketRepositoryImpl basketRepositoryImpl, Product product, l5.c_2 continuation) {
        super(2, continuation);
        this.repository = basketRepositoryImpl;
        this.product = product;
    }

    @Override
    public final l5.c_2 i(Object value, l5.c_2 completion) {
        return new ProductNotifyCoroutine(this.repository, this.product, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be a Number or the cast throws; its int goes to i, which ignores it.
        return ((ProductNotifyCoroutine) i(((Number) value).intValue(), (l5.c_2) completion)).k(h5.m_2.a);
    }

    @Override
    public final Object k(Object result) {
        m5.a_2 coroutineSingletons = m5.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.C(result);
        // isFirstLoad is set on every run, before the product is passed to reportRemoveFromCart.
        this.repository.isFirstLoad = true;
        this.repository.analyticsReporter.reportRemoveFromCart(this.product);
        return h5.m_2.a;
    }
}
