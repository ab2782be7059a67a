/*
 * Same pass-through as ContextContinuation, built on RestrictedContinuationImpl from a completion
 * alone: a failure result is rethrown and a success value is returned as is.
 */
package app.continuation;

import kotlin.coroutines.Continuation;


import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class ResumeContinuation extends RestrictedContinuationImpl {
    public ResumeContinuation(Continuation aCompletion) {
        super(aCompletion);
    }

    @Override
    public final Object invokeSuspend(Object aValue) {
        ResultKt.throwOnFailure(aValue);
        return aValue;
    }
}
