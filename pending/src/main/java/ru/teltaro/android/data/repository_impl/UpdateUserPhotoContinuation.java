/*
 * Continuation for CatalogRepositoryImpl.updateUserPhoto, which keeps the ProfileState that the
 * method held when it suspended.
 */
package ru.teltaro.android.data.repository_impl;

public final class UpdateUserPhotoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProfileState state;
    /* synthetic */ public Object result;
    public int label;
    public final CatalogRepositoryImpl service;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label makes updateUserPhoto restore state from this object and continue
        // after its last suspension point.
        this.label |= -2147483648;
        return service.updateUserPhoto(this);
    }

    public UpdateUserPhotoContinuation(CatalogRepositoryImpl catalogRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = catalogRepositoryImpl;
    }
}
