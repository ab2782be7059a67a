/*
 * Suspension frame for OutletRepositoryImpl.saveFavouriteOutletIds, with a String field and a raw
 * Set field.
 */
package ru.teltaro.android.data.repository_impl;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneSetContinuation extends ContinuationImpl {
    public String L$0;
    public Set L$1;
    public int label;
    public final OutletRepositoryImpl repository;
    public Object result;

    public PhoneSetContinuation(OutletRepositoryImpl outletRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = outletRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // When resumed it saves the outcome in result, sets bit 31 of label, and re-enters
        // saveFavouriteOutletIds, passing this frame as the last argument.
        return this.repository.saveFavouriteOutletIds(null, null, this);
    }
}
