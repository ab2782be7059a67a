/*
 * Suspension frame for CatalogRepositoryImpl.loadUserPhoto, holding one int field, label and the
 * resumed outcome.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedLabelContinuation extends ContinuationImpl {
    public int I$0;
    public int label;
    public final CatalogRepositoryImpl repository;
    public Object result;

    public ScopedLabelContinuation(CatalogRepositoryImpl catalogRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = catalogRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // loadUserPhoto takes only the continuation, so this frame is its sole argument; the top
        // bit of label is set first.
        return this.repository.loadUserPhoto(this);
    }
}
