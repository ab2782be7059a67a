/*
 * Single-step suspend lambda: create copies the argument into a fresh instance, and invoke runs
 * that instance at once. invokeSuspend then returns whether the stored list is non-empty, without
 * suspending.
 */
package app.map;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.Collection;
import java.util.List;

/** Suspend lambda that tells whether the list it was created with has any elements. */
public final class NotEmptySuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NotEmptySuspendLambda lambda = new NotEmptySuspendLambda(2, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-List argument fails at this cast. The Unit passed as the result carries no
        // failure, so nothing is rethrown.
        return ((NotEmptySuspendLambda) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Collection list = (List) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the lambda is resumed with a failed result; otherwise an empty list gives
        // false and [x] gives true.
        kotlin.ResultKt.throwOnFailure(result);
        return !list.isEmpty();
    }

    public NotEmptySuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
