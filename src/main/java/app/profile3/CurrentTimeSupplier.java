/*
 * A no-argument function object bound to System.currentTimeMillis; the shared
 * currentTimeMillisFunction instance can be passed wherever a Function0 clock is accepted, and
 * each invoke returns the current time boxed as a Long.
 */
package app.profile3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;


public final class CurrentTimeSupplier extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeSupplier currentTimeMillisFunction = new CurrentTimeSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
