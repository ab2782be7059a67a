/*
 * Continuation for CatalogRepositoryImpl.loadProductsPage, holding the resume value and the state
 * label while a page load is suspended.
 */
package ru.teltaro.android.data.repository_impl;

public final class LoadProductsPageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /* synthetic */ public Object result;
    public int label;
    public final CatalogRepositoryImpl service;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks resumption, so loadProductsPage continues from label and its saved
        // state rather than loading the page given by the zero arguments.
        this.label |= -2147483648;
        return service.loadProductsPage(0, 0, this);
    }

    public LoadProductsPageContinuation(CatalogRepositoryImpl catalogRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = catalogRepositoryImpl;
    }
}
