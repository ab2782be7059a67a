/*
 * Serves as the time source OrdersViewModel hands to LazyValue. Each invoke boxes
 * System.currentTimeMillis as a Long, and the constructor only forwards reference metadata to
 * FunctionReferenceImpl.
 */
package orders;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;


public final class CurrentTimeMillisSupplier extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisSupplier instance = new CurrentTimeMillisSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisSupplier(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
