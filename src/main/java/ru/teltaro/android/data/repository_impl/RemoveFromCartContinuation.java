/*
 * Keeps the Product and timestamp of BasketRepositoryImpl.removeFromCart across suspension, so the
 * removal can complete when it resumes.
 */
package ru.teltaro.android.data.repository_impl;

import ru.teltaro.android.domen.model.product.Product;

public final class RemoveFromCartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /* synthetic */ public Object result;
    public Product product;
    public int label;
    public long timestamp;
    public final BasketRepositoryImpl repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so removeFromCart restores product and timestamp from
        // here.
        this.label |= -2147483648;
        return repository.removeFromCart(null, this);
    }

    public RemoveFromCartContinuation(BasketRepositoryImpl basketRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }
}
