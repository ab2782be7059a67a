package u5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

/** Suspend function of four values whose body the implementers write as f; invoke hands on to it. */
public interface s_2 extends Function5<Object, Object, Object, Object, Object, Object> {
    Object f(Object p1, Object p2, Object p3, Object p4, Continuation completion);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object completion) {
        return f(p1, p2, p3, p4, (Continuation) completion);
    }
}
