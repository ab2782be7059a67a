/*
 * Suspension frame for BasketRepositoryImpl.isScopeValid, with a long field and a
 * BasketSnapshotScope field.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedBasketIdContinuation extends ContinuationImpl {
    public long J$0;
    public BasketSnapshotScope L$0;
    public int label;
    public final BasketRepositoryImpl repository;
    public Object result;

    public ScopedBasketIdContinuation(BasketRepositoryImpl basketRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume it stores the outcome, sets bit 31 of label, and calls isScopeValid again with
        // this frame.
        return this.repository.isScopeValid(0L, this);
    }
}
