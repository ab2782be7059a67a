/*
 * Keeps the Product and timestamp of BasketRepositoryImpl.addToCart across suspension, so the add
 * can finish after the suspended call resumes.
 */
package ru.teltaro.android.data.repository_impl;

import ru.teltaro.android.domen.model.product.Product;

public final class AddToCartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /* synthetic */ public Object result;
    public Product product;
    public int label;
    public long timestamp;
    public final BasketRepositoryImpl repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label makes addToCart treat the next call as a resumption and read
        // product from this object.
        this.label |= -2147483648;
        return repository.addToCart(null, this);
    }

    public AddToCartContinuation(BasketRepositoryImpl basketRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }
}
