/*
 * Suspension frame for the static CatalogRepositoryImpl.addRecentId, with one String field.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneCartContinuation extends ContinuationImpl {
    public String L$0;
    public int label;
    public final CatalogRepositoryImpl repository;
    public Object result;

    public PhoneCartContinuation(CatalogRepositoryImpl catalogRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = catalogRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed outcome in result, sets the top bit of label, and calls addRecentId
        // again with the owning repository and this frame.
        return CatalogRepositoryImpl.addRecentId(this.repository, null, this);
    }
}
