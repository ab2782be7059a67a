/*
 * Holds the suspended state of the static BasketRepositoryImpl.resolvePromocode, keeping the
 * snapshot scope and token that it still needs after resuming.
 */
package ru.teltaro.android.data.repository_impl;

public final class ResolvePromocodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /* synthetic */ public Object result;
    public BasketSnapshotScope scope;
    public String token;
    public int label;
    public final BasketRepositoryImpl repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        // With the sign bit set in label, resolvePromocode reads scope and token from this object
        // instead of from its arguments.
        return BasketRepositoryImpl.resolvePromocode(this.repository, null, null, this);
    }

    public ResolvePromocodeContinuation(BasketRepositoryImpl basketRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }
}
