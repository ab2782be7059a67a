package ru.teltaro.android.data.repository_impl;

public final class LoadProductsPageContinuation extends n5.c_2 {
    /* synthetic */ public Object result;
    public int label;
    public final CatalogRepositoryImpl service;

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= -2147483648;
        // Re-enters loadProductsPage with zero for both int arguments and this object as the
        // continuation.
        return service.loadProductsPage(0, 0, this);
    }

    public LoadProductsPageContinuation(CatalogRepositoryImpl catalogRepositoryImpl, n5.c_2 continuation) {
        super(continuation);
        this.service = catalogRepositoryImpl;
    }
}
