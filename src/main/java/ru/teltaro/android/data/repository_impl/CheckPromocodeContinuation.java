/*
 * Continuation for BasketRepositoryImpl.checkPromocode, keeping productId and a timestamp across
 * suspension until the check resumes.
 */
package ru.teltaro.android.data.repository_impl;

public final class CheckPromocodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /* synthetic */ public Object result;
    public String productId;
    public int label;
    public long timestamp;
    public final BasketRepositoryImpl repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label makes checkPromocode resume using productId and timestamp from
        // this object.
        this.label |= -2147483648;
        return repository.checkPromocode(null, this);
    }

    public CheckPromocodeContinuation(BasketRepositoryImpl basketRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }
}
