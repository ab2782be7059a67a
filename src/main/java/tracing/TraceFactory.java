package tracing;

import com.google.firebase.perf.metrics.Trace;

import kotlin.ResultKt;

/**
 * Builds sessions through the binding factory and wraps them in SafeMetrics, so callers never see
 * a creation error.
 */
public final class TraceFactory implements MetricsFactory {

    @Override
    public final Metrics createMetrics(String traceName) {
        Object result;
        try {
            // Any throwable, including a failed cast, becomes a failure value instead of escaping.
            // The trace is started before it is wrapped, so the session always holds a running trace.
            Trace trace = Trace.create(traceName);
            trace.start();
            result = new SafeMetrics(new FirebaseTraceSession(trace));
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        // Fall back to a no-op session when the trace could not be created
        if (h5.RunResult.exceptionOrNull(result) != null) {
            result = new SafeMetrics(NoOpTraceSession.instance);
        }
        return (Metrics) result;
    }
}
