/*
 * Supplies System.nanoTime() as a boxed Long through Kotlin's Function0, shared as a single
 * function-reference instance; callers unbox each reading with Number.longValue().
 */
package app.analytics2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NanoTimeSource extends FunctionReferenceImpl implements Function0 {
    public static final NanoTimeSource INSTANCE = new NanoTimeSource(0, System.class, "nanoTime", "nanoTime()J", 0);

    public NanoTimeSource(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Long.valueOf(System.nanoTime());
    }
}
