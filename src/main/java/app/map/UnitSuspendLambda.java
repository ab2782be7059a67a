package app.map;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/** Suspend lambda that completes without a value. */
public final class UnitSuspendLambda extends n5.h_2 implements Function2<Object, Object, Object> {
    /**
     * Builds a fresh lambda each time; it captures nothing.
     */
    @Override
    public final Continuation i(Object value, Continuation completion) {
        return new UnitSuspendLambda(2, completion);
    }

    /**
     * value must be an Unit, or the cast throws. The result of k is discarded and null is
     * returned.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        ((UnitSuspendLambda) i((Unit) value, (Continuation) continuation)).k(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Object k(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.C(result);
        return null;
    }

    public UnitSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
