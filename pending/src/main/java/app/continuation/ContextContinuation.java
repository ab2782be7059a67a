package app.continuation;

import coroutine.context.Continuation;

import coroutine.context.CoroutineContext;

import coroutine.internal.ContinuationCallback;

public final class ContextContinuation extends ContinuationCallback {
    /**
     * Hands the value to C, then returns it unchanged; no suspension state is kept here.
     */
    @Override
    public final Object invokeSuspend(Object aValue) {
        android.support.v4.media.session.a_2.C(aValue);

        return aValue;
    }

    public ContextContinuation(Continuation aContinuation, CoroutineContext aContext) {
        super(aContinuation, aContext);
    }
}
