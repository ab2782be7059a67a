/*
 * Suspension frame for BasketRepositoryImpl.applyPromocode, with fields for two Strings and a
 * long, plus the resumed outcome.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BasketIdContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public long J$0;
    public int label;
    public final BasketRepositoryImpl repository;
    public Object result;

    public BasketIdContinuation(BasketRepositoryImpl basketRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume it records the outcome, sets bit 31 of label (so 1 becomes -2147483647), and
        // re-enters applyPromocode with this frame.
        return this.repository.applyPromocode(null, null, this);
    }
}
