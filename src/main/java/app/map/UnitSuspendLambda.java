package app.map;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/** Suspend lambda that completes without a value. */
public final class UnitSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Builds a fresh lambda each time; it captures nothing.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UnitSuspendLambda(2, completion);
    }

    /**
     * value must be an Unit, or the cast throws. The result of invokeSuspend is discarded and null is
     * returned.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        ((UnitSuspendLambda) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return null;
    }

    public UnitSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
