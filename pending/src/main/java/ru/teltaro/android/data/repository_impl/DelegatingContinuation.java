/*
 * Keeps the state of a suspended ResultEmitter.emit call. When the awaited work finishes,
 * invokeSuspend records the result, marks the label as resuming and calls emit again with this
 * object, so emit continues where it stopped.
 */
package ru.teltaro.android.data.repository_impl;

import app.interactor.ResultEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final ResultEmitter delegate;
    public Object result;
    public int label;

    public DelegatingContinuation(ResultEmitter delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the state machine it is being resumed
        label |= Integer.MIN_VALUE;
        return delegate.emit(null, this);
    }
}
