/*
 * Single-step suspend lambda: create stores the given Point in a new instance's L$0, and invoke
 * runs that instance straight away. invokeSuspend hands the same Point back.
 */
package app.map;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.yandex.mapkit.geometry.Point;

/** Suspend lambda that yields the point it was created with. */
public final class PointSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PointSuspendLambda lambda = new PointSuspendLambda(2, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The argument must be a Point or this cast throws. Each call builds a new lambda instead
        // of reusing this one.
        return ((PointSuspendLambda) create((Point) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Point point = (Point) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the point is returned.
        kotlin.ResultKt.throwOnFailure(result);
        return point;
    }

    public PointSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
