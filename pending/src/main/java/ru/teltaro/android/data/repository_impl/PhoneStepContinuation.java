/*
 * Suspension frame for OutletRepositoryImpl.loadFavouriteOutletIds, with one String field and the
 * last resumed outcome.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneStepContinuation extends ContinuationImpl {
    public String L$0;
    public int label;
    public final OutletRepositoryImpl repository;
    public Object result;

    public PhoneStepContinuation(OutletRepositoryImpl outletRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = outletRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming stores the outcome, ORs Integer.MIN_VALUE into label, and calls
        // loadFavouriteOutletIds again with this frame.
        return this.repository.loadFavouriteOutletIds(null, this);
    }
}
