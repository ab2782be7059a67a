package ru.teltaro.android.data.repository_impl;

public final class CategoryCoroutine extends n5.h_2 implements u5.p_2 {
    public CategoryCoroutine(int arity, l5.c_2 completion) {
        super(arity, completion);
    }

    /**
     * The value argument is dropped, so each run gets a fresh instance bound only to the new
     * completion.
     */
    @Override
    public final l5.c_2 i(Object value, l5.c_2 completion) {
        return new CategoryCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object category, Object completion) {
        return ((CategoryCoroutine) i(category, (l5.c_2) completion)).k(h5.m_2.a);
    }

    /**
     * The category passed to invoke is never read, so every call ends the same way.
     */
    @Override
    public final Object k(Object result) {
        m5.a_2 coroutineSingletons = m5.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.C(result);
        return h5.m_2.a;
    }
}
