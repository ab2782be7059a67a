/*
 * Keeps the state of a suspended CatalogRepositoryImpl.refreshRecentProducts call. On resume it
 * stores the outcome and calls that static method again with this object.
 */
package ru.teltaro.android.data.repository_impl;

import coroutines.ContinuationImpl;

public final class AccountContinuation extends ContinuationImpl {
    public Object result;
    public final CatalogRepositoryImpl repository;
    public int label;
    public Object value;

    public AccountContinuation(CatalogRepositoryImpl catalogRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = catalogRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so the callee reuses this object
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return CatalogRepositoryImpl.refreshRecentProducts(this.repository, this);
    }
}
