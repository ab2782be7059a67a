/*
 * Lets BasketRepositoryImpl resume findScopeBySession after a suspension by saving the resumed
 * outcome and calling that method again.
 */
package ru.teltaro.android.data.repository_impl;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for findScopeBySession. It keeps a String, a Mutex and a long across suspensions.
 */
public final class PhoneIdParamsContinuation extends ContinuationImpl {
    public String L$0;
    public Mutex L$1;
    public long J$0;
    public int label;
    public final BasketRepositoryImpl repository;
    public Object result;
    /**
     * invokeSuspend sets its flag bit here, not in label.
     */
    public int state;

    public PhoneIdParamsContinuation(BasketRepositoryImpl basketRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = basketRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // findScopeBySession is called again with this frame as its third argument.
        return this.repository.findScopeBySession(null, 0L, this);
    }
}
