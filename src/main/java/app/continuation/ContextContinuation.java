/*
 * Coroutine continuation built with an explicit context. Its invokeSuspend rethrows the exception
 * when the resumed value is a failure result and otherwise returns the value unchanged.
 */
package app.continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;



import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object aValue) {
        ResultKt.throwOnFailure(aValue);

        return aValue;
    }

    public ContextContinuation(Continuation aContinuation, CoroutineContext aContext) {
        super(aContinuation, aContext);
    }
}
