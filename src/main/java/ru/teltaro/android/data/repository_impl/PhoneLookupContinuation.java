/*
 * Suspension frame for OutletRepositoryImpl.getLastPharmacyOrder, with one String field and the
 * resumed outcome.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneLookupContinuation extends ContinuationImpl {
    public String L$0;
    public int label;
    public final OutletRepositoryImpl repository;
    public Object result;

    public PhoneLookupContinuation(OutletRepositoryImpl outletRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = outletRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the outcome, sets the top bit of label so that label becomes negative, and
        // re-enters getLastPharmacyOrder with this frame.
        return this.repository.getLastPharmacyOrder(null, this);
    }
}
