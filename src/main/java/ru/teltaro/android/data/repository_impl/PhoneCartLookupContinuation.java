/*
 * Suspension frame for BasketRepositoryImpl.reportPurchase, with a String field and a Cart field.
 */
package ru.teltaro.android.data.repository_impl;

import ru.teltaro.android.domen.model.Cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneCartLookupContinuation extends ContinuationImpl {
    public String L$0;
    public Cart L$1;
    public int label;
    public final BasketRepositoryImpl repository;
    public Object result;

    public PhoneCartLookupContinuation(BasketRepositoryImpl basketRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // When resumed it keeps the outcome in result, flags label with Integer.MIN_VALUE, and
        // calls reportPurchase again with this frame as the last argument.
        return this.repository.reportPurchase(null, null, null, this);
    }
}
