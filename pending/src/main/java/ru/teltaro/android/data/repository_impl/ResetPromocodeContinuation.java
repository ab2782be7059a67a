/*
 * Continuation for the static BasketRepositoryImpl.resetPromocode, keeping the repository and
 * resume value while the reset is suspended.
 */
package ru.teltaro.android.data.repository_impl;

public final class ResetPromocodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /* synthetic */ public Object result;
    public int label;
    public final BasketRepositoryImpl repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the repository is passed in explicitly because
        // resetPromocode is static.
        this.label |= -2147483648;
        return BasketRepositoryImpl.resetPromocode(this.repository, null, this);
    }

    public ResetPromocodeContinuation(BasketRepositoryImpl basketRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }
}
