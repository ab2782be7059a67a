/*
 * Single-argument function exposed as INSTANCE: invoke casts its input to b_2, passes it to h_2.f
 * with the name "it", then returns a_2.a of it.
 */
package transform;

import C5.b_2;
import I6.a_2;
import u5.l_2;
import reflect.h_2;
import reflect.i_2;

public final class MapperFunction extends i_2 implements l_2 {
    public static final MapperFunction INSTANCE = new MapperFunction(1);

    @Override
    public final Object invoke(Object p0) {
        b_2 it = (b_2) p0;

        h_2.f(it, "it");
        return a_2.a(it);
    }

    public MapperFunction(int arity) {
        super(arity);
    }
}
