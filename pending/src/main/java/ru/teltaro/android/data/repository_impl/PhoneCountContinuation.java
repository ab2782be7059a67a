/*
 * Suspension frame for CatalogRepositoryImpl.addRecentSearch, keeping one String field and the
 * last resumed outcome.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneCountContinuation extends ContinuationImpl {
    public String L$0;
    public int label;
    public final CatalogRepositoryImpl repository;
    public Object result;

    public PhoneCountContinuation(CatalogRepositoryImpl catalogRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = catalogRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Each call ORs Integer.MIN_VALUE into label, which makes label negative, then re-enters
        // addRecentSearch with this frame.
        return this.repository.addRecentSearch(null, this);
    }
}
