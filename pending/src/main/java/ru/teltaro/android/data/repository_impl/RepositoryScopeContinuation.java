/*
 * Suspension frame for BasketStorage.isSessionCurrent, with a BasketSnapshotScope field; despite
 * its name, the repository field holds the BasketStorage instance.
 */
package ru.teltaro.android.data.repository_impl;

import storage.BasketStorage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryScopeContinuation extends ContinuationImpl {
    public BasketSnapshotScope L$0;
    public int label;
    public final BasketStorage repository;
    public Object result;

    public RepositoryScopeContinuation(BasketStorage basketStorage, ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming records the outcome, flags the top bit of label, and re-enters isSessionCurrent
        // on that storage with this frame.
        return this.repository.isSessionCurrent(null, this);
    }
}
