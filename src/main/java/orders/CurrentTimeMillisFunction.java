/*
 * Each invoke calls System.currentTimeMillis directly and boxes the result as a Long. The shared
 * instance passes System, the method name and its JVM signature to FunctionReferenceImpl.
 */
package orders;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;


/**
 * Function reference to System.currentTimeMillis, usable wherever a Function0 clock is
 * expected.
 */
public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisFunction instance = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
