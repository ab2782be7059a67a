/*
 * Continuation for BasketRepositoryImpl.isSessionCurrent, which keeps the BasketSnapshotScope
 * being checked across suspension.
 */
package ru.teltaro.android.data.repository_impl;

public final class IsSessionCurrentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /* synthetic */ public Object result;
    public BasketSnapshotScope scope;
    public int label;
    public final BasketRepositoryImpl repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, isSessionCurrent takes its scope from this object rather than
        // from the argument.
        this.label |= -2147483648;
        return repository.isSessionCurrent(null, this);
    }

    public IsSessionCurrentContinuation(BasketRepositoryImpl basketRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }
}
