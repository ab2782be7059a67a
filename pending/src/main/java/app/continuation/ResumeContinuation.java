package app.continuation;

import coroutine.context.Continuation;

import coroutine.internal.ContinuationBase;

public final class ResumeContinuation extends ContinuationBase {
    public ResumeContinuation(Continuation aCompletion) {
        super(aCompletion);
    }

    /**
     * Returns the resumed value unchanged after handing it to C.
     */
    @Override // coroutine.internal.ContinuationBase
    public final Object invokeSuspend(Object aValue) {
        android.support.v4.media.session.a_2.C(aValue);
        return aValue;
    }
}
