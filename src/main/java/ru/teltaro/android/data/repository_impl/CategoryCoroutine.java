package ru.teltaro.android.data.repository_impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CategoryCoroutine extends n5.h_2 implements Function2<Object, Object, Object> {
    public CategoryCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * The value argument is dropped, so each run gets a fresh instance bound only to the new
     * completion.
     */
    @Override
    public final Continuation i(Object value, Continuation completion) {
        return new CategoryCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object category, Object completion) {
        return ((CategoryCoroutine) i(category, (Continuation) completion)).k(Unit.INSTANCE);
    }

    /**
     * The category passed to invoke is never read, so every call ends the same way.
     */
    @Override
    public final Object k(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.C(result);
        return Unit.INSTANCE;
    }
}
