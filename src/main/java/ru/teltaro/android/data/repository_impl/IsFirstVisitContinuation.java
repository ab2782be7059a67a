package ru.teltaro.android.data.repository_impl;

public final class IsFirstVisitContinuation extends n5.c_2 {
    /* synthetic */ public Object result;
    public int label;
    public final CatalogRepositoryImpl service;

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= -2147483648;
        // Sets the sign bit of label while keeping the low bits, then re-enters isFirstVisit with
        // this object.
        return service.isFirstVisit(this);
    }

    public IsFirstVisitContinuation(CatalogRepositoryImpl catalogRepositoryImpl, n5.c_2 continuation) {
        super(continuation);
        this.service = catalogRepositoryImpl;
    }
}
