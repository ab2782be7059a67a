/*
 * Suspension frame for BasketRepositoryImpl.submitPromocode, with fields for a
 * BasketSnapshotScope, a SuccessResult and a Cart.
 */
package ru.teltaro.android.data.repository_impl;

import app.network.base.SuccessResult;

import ru.teltaro.android.domen.model.Cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CartContinuation extends ContinuationImpl {
    public BasketSnapshotScope L$0;
    public SuccessResult L$1;
    public Cart L$2;
    public int label;
    public final BasketRepositoryImpl repository;
    public Object result;

    public CartContinuation(BasketRepositoryImpl basketRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming records the outcome, sets the top bit of label (so 3 becomes -2147483645), and
        // re-enters submitPromocode with this frame.
        return this.repository.submitPromocode(null, null, this);
    }
}
