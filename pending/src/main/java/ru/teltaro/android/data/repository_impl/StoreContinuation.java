/*
 * Keeps the state of a suspended CatalogRepositoryImpl.resetLocation call, including the
 * MutableStateFlow it works on. On resume it records the outcome and calls that static method
 * again with this object.
 */
package ru.teltaro.android.data.repository_impl;

import app.interactor.MutableStateFlow;
import coroutines.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public MutableStateFlow stateFlow;
    public Object result;
    public final CatalogRepositoryImpl repository;
    public int label;

    public StoreContinuation(CatalogRepositoryImpl catalogRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = catalogRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return CatalogRepositoryImpl.resetLocation(this.repository, this);
    }
}
