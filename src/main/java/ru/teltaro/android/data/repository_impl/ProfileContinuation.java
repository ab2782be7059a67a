/*
 * Keeps the state of a suspended CatalogRepositoryImpl.syncUserData call, with two strings saved
 * between steps. On resume it records the outcome and calls syncUserData again with this object.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ProfileContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public final CatalogRepositoryImpl repository;
    public int label;
    public String value;

    public ProfileContinuation(CatalogRepositoryImpl catalogRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = catalogRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume through the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncUserData(this);
    }
}
