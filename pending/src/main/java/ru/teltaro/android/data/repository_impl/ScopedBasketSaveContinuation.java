/*
 * Suspension frame for the static BasketRepositoryImpl.applyBasketUpdate, with boolean, int and
 * BasketResult fields.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedBasketSaveContinuation extends ContinuationImpl {
    public boolean Z$0;
    public int I$0;
    public BasketResult L$0;
    public int label;
    public final BasketRepositoryImpl repository;
    public Object result;

    /**
     * Accepts any Continuation as its parent, whereas the other frames here take only a
     * ContinuationImpl.
     */
    public ScopedBasketSaveContinuation(BasketRepositoryImpl basketRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the outcome, sets bit 31 of label, and calls applyBasketUpdate with the owning
        // repository and this frame.
        return BasketRepositoryImpl.applyBasketUpdate(this.repository, null, this);
    }
}
