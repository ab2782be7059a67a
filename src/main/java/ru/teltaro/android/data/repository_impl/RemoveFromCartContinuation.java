package ru.teltaro.android.data.repository_impl;

import ru.teltaro.android.domen.model.product.Product;

/**
 * Carries the product and timestamp of removeFromCart across suspension; k sets the sign bit of
 * label and re-enters with a null product.
 */
public final class RemoveFromCartContinuation extends n5.c_2 {
    /* synthetic */ public Object result;
    public Product product;
    public int label;
    public long timestamp;
    public final BasketRepositoryImpl repository;

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return repository.removeFromCart(null, this);
    }

    public RemoveFromCartContinuation(BasketRepositoryImpl basketRepositoryImpl, n5.c_2 continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }
}
