/*
 * Continuation for MailingActionHandler.updateLoadingState. When the awaited step finishes,
 * invokeSuspend saves the result, flags the label and re-enters updateLoadingState with this
 * object. The two boolean fields carry values that method must keep across its suspension point.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.listeners.MailingActionHandler;

public final class StateContinuation extends ContinuationImpl {
    public final MailingActionHandler owner;
    public Object result;
    public int label;

    public boolean visible;
    public boolean ready;

    public StateContinuation(MailingActionHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the state machine it is being resumed
        label |= Integer.MIN_VALUE;
        return owner.updateLoadingState(null, this);
    }
}
