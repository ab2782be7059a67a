/*
 * Wraps another Metrics and keeps the registry's set of active traces current. Calls are forwarded
 * only while the object is open. The first complete closes it, completes the delegate and removes
 * this object from activeTraces.
 */
package tracing;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.TraceRegistry;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;


public final class TrackedMetrics implements Metrics {

    public final TraceRegistry activeTraces;
    public final Metrics delegate;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public TrackedMetrics(TraceRegistry registry, Metrics metrics) {
        Intrinsics.checkNotNullParameter(metrics, "delegate");
        activeTraces = registry;
        delegate = metrics;
    }

    @Override
    public final void putAttribute(String name, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Checks closed so that calls after complete are dropped without reaching the delegate.
        if (!closed.get()) {
            delegate.putAttribute(name, value);
        }
    }

    @Override
    public final void putMetric(String name, long value) {
        if (!closed.get()) {
            delegate.putMetric(name, value);
        }
    }

    @Override
    public final void complete(EventOutcome outcome) {
        TraceRegistry registry = activeTraces;
        // Removal runs in finally, so this object leaves the active set even when the delegate's
        // complete throws; a second complete skips both steps.
        if (closed.compareAndSet(false, true)) {
            try {
                delegate.complete(outcome);
            } finally {
                ConcurrentHashMap.KeySetView keys = (ConcurrentHashMap.KeySetView) registry.activeTraces;
                Intrinsics.checkNotNullExpressionValue(keys, "access$getActiveTraces$p(...)");
                keys.remove(this);
            }
        }
    }
}
