package app.map;

import java.util.Collection;
import java.util.List;

/** Suspend lambda that tells whether the list it was created with has any elements. */
public final class NotEmptySuspendLambda extends n5.h_2 implements u5.p_2 {
    public Object L$0;

    @Override
    public final l5.c_2 i(Object value, l5.c_2 completion) {
        NotEmptySuspendLambda lambda = new NotEmptySuspendLambda(2, completion);
        lambda.L$0 = value;
        return lambda;
    }

    /**
     * value must be a List, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((NotEmptySuspendLambda) i((List) value, (l5.c_2) continuation)).k(h5.m_2.a);
    }

    /**
     * Returns true for one or more elements and false for an empty list. A null list throws
     * NullPointerException.
     */
    @Override
    public final Object k(Object result) {
        Collection list = (List) this.L$0;
        m5.a_2 coroutineSingletons = m5.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.C(result);
        return !list.isEmpty();
    }

    public NotEmptySuspendLambda(int arity, l5.c_2 completion) {
        super(arity, completion);
    }
}
