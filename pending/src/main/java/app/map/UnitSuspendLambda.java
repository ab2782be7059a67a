package app.map;

/** Suspend lambda that completes without a value. */
public final class UnitSuspendLambda extends n5.h_2 implements u5.p_2 {
    /**
     * Builds a fresh lambda each time; it captures nothing.
     */
    @Override
    public final l5.c_2 i(Object value, l5.c_2 completion) {
        return new UnitSuspendLambda(2, completion);
    }

    /**
     * value must be an h5.m_2, or the cast throws. The result of k is discarded and null is
     * returned.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        ((UnitSuspendLambda) i((h5.m_2) value, (l5.c_2) continuation)).k(h5.m_2.a);
        return null;
    }

    @Override
    public final Object k(Object result) {
        m5.a_2 coroutineSingletons = m5.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.C(result);
        return null;
    }

    public UnitSuspendLambda(int arity, l5.c_2 completion) {
        super(arity, completion);
    }
}
