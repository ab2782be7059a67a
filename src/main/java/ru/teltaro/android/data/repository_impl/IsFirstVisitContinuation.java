/*
 * Holds the resume value and state label for CatalogRepositoryImpl.isFirstVisit while that check
 * is suspended.
 */
package ru.teltaro.android.data.repository_impl;

public final class IsFirstVisitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /* synthetic */ public Object result;
    public int label;
    public final CatalogRepositoryImpl service;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit distinguishes this resumption from a first call, so isFirstVisit continues
        // from its stored label.
        this.label |= -2147483648;
        return service.isFirstVisit(this);
    }

    public IsFirstVisitContinuation(CatalogRepositoryImpl catalogRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = catalogRepositoryImpl;
    }
}
