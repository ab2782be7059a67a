/*
 * Stores the resume value and step label of CatalogRepositoryImpl.getRecentSearches while it
 * waits, then re-enters that method when resumed.
 */
package ru.teltaro.android.data.repository_impl;

public final class GetRecentSearchesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /* synthetic */ public Object result;
    public int label;
    public final CatalogRepositoryImpl service;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes getRecentSearches treat the next call as a continuation of
        // the suspended run, not a new request.
        this.label |= -2147483648;
        return service.getRecentSearches(this);
    }

    public GetRecentSearchesContinuation(CatalogRepositoryImpl catalogRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = catalogRepositoryImpl;
    }
}
