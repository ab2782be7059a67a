/*
 * Carries the resume value and state label for CatalogRepositoryImpl.getCategoryAndCache, so the
 * suspended lookup can pick up where it stopped.
 */
package ru.teltaro.android.data.repository_impl;

public final class GetCategoryAndCacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /* synthetic */ public Object result;
    public int label;
    public final CatalogRepositoryImpl service;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit marks a resumption; getCategoryAndCache then reads its progress
        // from label rather than from the argument.
        this.label |= -2147483648;
        return service.getCategoryAndCache(null, this);
    }

    public GetCategoryAndCacheContinuation(CatalogRepositoryImpl catalogRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = catalogRepositoryImpl;
    }
}
