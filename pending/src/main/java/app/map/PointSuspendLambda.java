package app.map;

import com.yandex.mapkit.geometry.Point;

/** Suspend lambda that yields the point it was created with. */
public final class PointSuspendLambda extends n5.h_2 implements u5.p_2 {
    public Object L$0;

    /**
     * Each call builds a fresh lambda holding the value, so this instance is never reused.
     */
    @Override
    public final l5.c_2 i(Object value, l5.c_2 completion) {
        PointSuspendLambda lambda = new PointSuspendLambda(2, completion);
        lambda.L$0 = value;
        return lambda;
    }

    /**
     * value must be a Point, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PointSuspendLambda) i((Point) value, (l5.c_2) continuation)).k(h5.m_2.a);
    }

    /**
     * Returns the point captured when the lambda was created.
     */
    @Override
    public final Object k(Object result) {
        Point point = (Point) this.L$0;
        m5.a_2 coroutineSingletons = m5.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.C(result);
        return point;
    }

    public PointSuspendLambda(int arity, l5.c_2 completion) {
        super(arity, completion);
    }
}
