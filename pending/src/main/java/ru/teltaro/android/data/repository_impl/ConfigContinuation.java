/*
 * Keeps the state of a suspended ServiceContainer.runWithRetry call so that method can stop at a
 * suspension point and continue later. The public fields hold values that must survive the
 * suspension. invokeSuspend passes this object back into runWithRetry to resume it.
 */
package ru.teltaro.android.data.repository_impl;

import app.util.container.ServiceContainer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import u5.p_2;

public final class ConfigContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ServiceContainer owner;

    public p_2 config;

    public boolean flag;
    public int index;
    public long timestamp;

    public Object data;

    public ConfigContinuation(ServiceContainer owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the state machine it is being resumed
        state |= Integer.MIN_VALUE;
        return ServiceContainer.runWithRetry(owner, null, null, 0L, null, this);
    }
}
