package ru.teltaro.android.data.repository_impl;

import O5.a_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for fetchSnapshotScope. It keeps an a_2, two Strings and a long across suspensions.
 */
public final class BasketIdParamsContinuation extends ContinuationImpl {
    public a_2 L$0;
    public String L$1;
    public String L$2;
    public long J$0;
    public int label;
    public final BasketRepositoryImpl repository;
    public Object result;
    public int state;

    public BasketIdParamsContinuation(BasketRepositoryImpl basketRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here the sign bit goes on state rather than label. label is left unchanged by this call.
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchSnapshotScope(0L, this);
    }
}
