/*
 * Adapts several kinds of target to the Executor interface, with an integer kind fixed at
 * construction. execute casts target by kind: kind 1 forwards to another Executor inside a
 * WrappedRunnable, kind 2 posts to a Handler held in a LazyValue, and kind 0 and every other kind
 * post to an F_2 object. The two-argument constructor accepts any pairing. A target that does not
 * match what its kind expects fails only on the first execute, with a ClassCastException.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.F_2;

import java.util.concurrent.Executor;

import lazy.LazyValue;

import runnables.WrappedRunnable;

public final class HandlerExecutor implements Executor {

    public final Object target;
    public final int kind;

    public HandlerExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 bound to the main looper; TaskExecutors.mainExecutor is built this way.
     */
    public HandlerExecutor() {
        this.kind = 0;
        F_2 handler = new F_2(Looper.getMainLooper());
        Looper.getMainLooper();
        this.target = handler;
    }

    /**
     * Kind 3 has no case of its own, so execute uses the default branch and posts the same way as
     * kind 0, but through an F_2 built for the given looper.
     */
    public HandlerExecutor(Looper looper) {
        this.kind = 3;
        this.target = new F_2(looper, 3);
    }

    public final void execute(@NonNull Runnable runnable) {
        switch (this.kind) {
            case 0:
            {
                ((F_2) this.target).post(runnable);
                return;
            }
            case 1:
            {
                ((Executor) this.target).execute(new WrappedRunnable(runnable, 0));
                return;
            }
            case 2:
            {
                ((Handler) ((LazyValue) this.target).value).post(runnable);
                return;
            }
            default:
            {
                ((F_2) this.target).post(runnable);
                return;
            }
        }
    }
}
