/*
 * Holds the resume value and state label of CatalogRepositoryImpl.refreshProfileCache so the
 * suspended refresh can continue later.
 */
package ru.teltaro.android.data.repository_impl;

public final class RefreshProfileCacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /* synthetic */ public Object result;
    public int label;
    public final CatalogRepositoryImpl service;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label makes refreshProfileCache resume from its saved step instead of
        // beginning a new refresh from the zero argument.
        this.label |= -2147483648;
        return service.refreshProfileCache(0, this);
    }

    public RefreshProfileCacheContinuation(CatalogRepositoryImpl catalogRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = catalogRepositoryImpl;
    }
}
