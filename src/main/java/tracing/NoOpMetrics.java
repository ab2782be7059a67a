/*
 * Metrics that records nothing, shared as a single instance by NoOpMetricsFactory; putAttribute
 * still rejects a null value, as SafeMetrics does.
 */
package tracing;

import kotlin.jvm.internal.Intrinsics;


public final class NoOpMetrics implements Metrics {
    public static final NoOpMetrics instance = new NoOpMetrics();

    @Override
    public final void putAttribute(String name, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public final void putMetric(String name, long value) {
    }

    @Override
    public final void complete(EventOutcome outcome) {
    }
}
