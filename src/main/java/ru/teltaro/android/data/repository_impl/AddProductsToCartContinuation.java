package ru.teltaro.android.data.repository_impl;

import java.util.ArrayList;

/**
 * Carries the product list and timestamp of addProductsToCart across suspension; k sets the sign
 * bit of label and re-enters with null.
 */
public final class AddProductsToCartContinuation extends n5.c_2 {
    public ArrayList products;
    /* synthetic */ public Object result;
    public int label;
    public long timestamp;
    public final BasketRepositoryImpl repository;

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return repository.addProductsToCart(null, this);
    }

    public AddProductsToCartContinuation(BasketRepositoryImpl basketRepositoryImpl, n5.c_2 continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }
}
