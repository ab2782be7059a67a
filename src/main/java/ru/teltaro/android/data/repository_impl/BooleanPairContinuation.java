/*
 * Suspend lambda that combines two Boolean arguments into a kotlin.Pair. invoke builds a fresh
 * instance for each call, copies the arguments in and runs invokeSuspend at once, so no call ever
 * suspends.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class BooleanPairContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean enabled;
    public boolean active;

    @Override
    public final Object invoke(Object enabled, Object active, Object continuation)
    {
        // Arity 3 counts the two values plus the continuation, and a new instance per call keeps
        // separate invocations from sharing the boolean fields.
        BooleanPairContinuation c = new BooleanPairContinuation(3, (Continuation) continuation);
        // These unboxing casts throw if either argument is null or not a Boolean.
        c.enabled = (Boolean) enabled;
        c.active = (Boolean) active;
        return c.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean enabled = this.enabled;
        boolean active = this.active;

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any Pair is built.
        kotlin.ResultKt.throwOnFailure(result);
        // The booleans are boxed into the Pair, so for example true and false become Pair(true,
        // false).
        return new Pair(this.enabled, this.active);

    }

    public BooleanPairContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
