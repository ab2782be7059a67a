/*
 * Keeps the local state of CatalogRepositoryImpl.checkRemoteAvailable between suspension points,
 * so that holder, flag, mutexHolder, count and promocode survive until the method resumes.
 */
package ru.teltaro.android.data.repository_impl;

public final class CheckRemoteAvailableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public v5.m_2 holder;
    public boolean flag;
    public O5.a_2 mutexHolder;
    /* synthetic */ public Object result;
    public int count;
    public int label;
    public String promocode;
    public final CatalogRepositoryImpl service;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells checkRemoteAvailable that this is a resumption and
        // not a first call.
        this.label |= -2147483648;
        // Re-enters the method with this object, which restores its locals from the saved fields
        // instead of from the arguments.
        return service.checkRemoteAvailable(null, false, this);
    }

    public CheckRemoteAvailableContinuation(CatalogRepositoryImpl catalogRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = catalogRepositoryImpl;
    }
}
