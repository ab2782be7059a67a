/*
 * Zero-argument function reference that returns SystemClock.elapsedRealtime boxed as a Long, the
 * milliseconds since boot including deep sleep, which keep counting forward even when the wall
 * clock is changed.
 */
package app.signin;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

import android.os.SystemClock;

public final class ElapsedRealtimeRef extends FunctionReferenceImpl implements Function0 {

    public static final ElapsedRealtimeRef INSTANCE = new ElapsedRealtimeRef(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }

    public ElapsedRealtimeRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
