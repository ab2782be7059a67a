package app.profile3;

import u5.a_2;
import reflect.g_2;

/**
 * Wraps System.currentTimeMillis as a zero-argument callable, shared through one static instance.
 */
public final class CurrentTimeSupplier extends g_2 implements a_2 {
    public static final CurrentTimeSupplier currentTimeMillisFunction = new CurrentTimeSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // Reads the clock anew on every call and returns the value boxed as a Long.
        return Long.valueOf(System.currentTimeMillis());
    }
}
