/*
 * Adapts a Firebase Performance Trace to TraceSession and forwards each call unchanged.
 * TraceFactory starts the trace first and wraps this session in SafeMetrics.
 */
package tracing;

import com.google.firebase.perf.metrics.Trace;

public final class FirebaseTraceSession implements TraceSession {

    public final Trace trace;

    public FirebaseTraceSession(Trace trace) {
        this.trace = trace;
    }

    @Override
    public final void putAttribute(String name, String value) {
        trace.putAttribute(name, value);
    }

    @Override
    public final void putMetric(String name, long value) {
        trace.putMetric(name, value);
    }

    @Override
    public final void stop() {
        trace.stop();
    }
}
