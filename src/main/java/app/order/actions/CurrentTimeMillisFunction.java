/*
 * Wraps System.currentTimeMillis as a zero-argument function object with one shared static
 * instance, so callers such as the order details view model can take the current time as an
 * injectable clock.
 */
package app.order.actions;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;



public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // Boxes the primitive millisecond count into a Long.
        return Long.valueOf(System.currentTimeMillis());
    }
}
