package u5;

import kotlin.jvm.functions.Function4;

/**
 * Four-argument function whose body the implementers write as c; invoke, which the library calls
 * (for example a suspend transform of three values and a continuation), hands on to it.
 */
public interface r_2 extends Function4<Object, Object, Object, Object, Object> {
    Object c(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return c(p1, p2, p3, p4);
    }
}
