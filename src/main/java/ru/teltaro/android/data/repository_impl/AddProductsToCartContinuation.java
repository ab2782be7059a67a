/*
 * Keeps the product list and timestamp of BasketRepositoryImpl.addProductsToCart across
 * suspension, so that a batch add can continue after a pause.
 */
package ru.teltaro.android.data.repository_impl;

import java.util.ArrayList;

public final class AddProductsToCartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ArrayList products;
    /* synthetic */ public Object result;
    public int label;
    public long timestamp;
    public final BasketRepositoryImpl repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks resumption; addProductsToCart then takes products and
        // timestamp from this object, not from its argument.
        this.label |= -2147483648;
        return repository.addProductsToCart(null, this);
    }

    public AddProductsToCartContinuation(BasketRepositoryImpl basketRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }
}
