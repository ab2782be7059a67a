/*
 * A two-argument suspend lambda that ignores its argument and completes at once with Unit, so it
 * can fill a slot that needs a category callback with no effect.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CategoryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public CategoryCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is dropped and arity is always 2 here, whatever arity the constructor first
        // received.
        return new CategoryCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object category, Object completion) {
        return ((CategoryCoroutine) create(category, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The only work is to rethrow a failed resume value; otherwise Unit is returned with no
        // side effects.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
