/*
 * Function reference to System.currentTimeMillis, exposed as a zero-argument function returning a
 * boxed Long; SignInViewModel stores its single INSTANCE as the wall-clock source for resend
 * deadlines and code expiry.
 */
package app.signin;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;


public final class CurrentTimeMillisRef extends FunctionReferenceImpl implements Function0 {

    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
