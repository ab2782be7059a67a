package ru.teltaro.android.data.repository_impl;

/**
 * Keeps the holder, flag, mutex holder, count and promocode of checkRemoteAvailable across
 * suspension; re-entry passes null and false.
 */
public final class CheckRemoteAvailableContinuation extends n5.c_2 {
    public v5.m_2 holder;
    public boolean flag;
    public O5.a_2 mutexHolder;
    /* synthetic */ public Object result;
    public int count;
    public int label;
    public String promocode;
    public final CatalogRepositoryImpl service;

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return service.checkRemoteAvailable(null, false, this);
    }

    public CheckRemoteAvailableContinuation(CatalogRepositoryImpl catalogRepositoryImpl, n5.c_2 continuation) {
        super(continuation);
        this.service = catalogRepositoryImpl;
    }
}
