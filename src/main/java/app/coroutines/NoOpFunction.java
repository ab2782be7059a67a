/*
 * A three-argument function that ignores its arguments and returns null, shared through the single
 * INSTANCE built with arity 3.
 */
package app.coroutines;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;



public final class NoOpFunction extends Lambda implements Function3 {
    public static final NoOpFunction INSTANCE = new NoOpFunction(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }

    public NoOpFunction(int i) {
        super(i);
    }
}
