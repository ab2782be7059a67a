/*
 * Suspension frame for CatalogRepositoryImpl.getCategory, with fields for an int, a String and an
 * a_2 value.
 */
package ru.teltaro.android.data.repository_impl;

import O5.a_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneParamsContinuation extends ContinuationImpl {
    public int I$0;
    public String L$0;
    public a_2 L$1;
    public int label;
    public final CatalogRepositoryImpl repository;
    public Object result;

    public PhoneParamsContinuation(CatalogRepositoryImpl catalogRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = catalogRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Records the outcome delivered on resume, flags label with its top bit, and calls
        // getCategory again with this frame as the continuation.
        return this.repository.getCategory(null, this);
    }
}
