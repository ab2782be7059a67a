/*
 * Keeps the state of a suspended ContentRepositoryImpl.load call. On resume it records the outcome
 * and calls load again with this object, which carries on from the saved label.
 */
package ru.teltaro.android.data.repository_impl;

import coroutines.ContinuationImpl;

public final class ContentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepositoryImpl repository;

    public ContentContinuation(ContentRepositoryImpl contentRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = contentRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(this);
    }
}
