/*
 * Keeps the Product and timestamp of BasketRepositoryImpl.updateProductCount across suspension, so
 * the count update can resume where it stopped.
 */
package ru.teltaro.android.data.repository_impl;

import ru.teltaro.android.domen.model.product.Product;

public final class UpdateProductCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /* synthetic */ public Object result;
    public Product product;
    public int label;
    public long timestamp;
    public final BasketRepositoryImpl repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells updateProductCount that this call resumes a suspended update,
        // so it reads product from this object.
        this.label |= -2147483648;
        return repository.updateProductCount(null, this);
    }

    public UpdateProductCountContinuation(BasketRepositoryImpl basketRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }
}
