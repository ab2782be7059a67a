package tracing;

import android.support.v4.media.session.Failures;

import app.factory.BindingFactory;
import result.ResultUtils;

/**
 * Builds sessions through the binding factory and wraps them in SafeMetrics, so callers never see
 * a creation error.
 */
public final class TraceFactory implements MetricsFactory {

    public final BindingFactory factory = new BindingFactory(18);

    @Override
    public final Metrics createMetrics(String traceName) {
        Object result;
        try {
            // Any throwable, including a failed cast, becomes a failure value instead of escaping.
            result = new SafeMetrics((TraceSession) factory.invoke(traceName));
        } catch (Throwable error) {
            result = Failures.createFailure(error);
        }
        // Fall back to a no-op session when the trace could not be created
        if (ResultUtils.exceptionOrNull(result) != null) {
            result = new SafeMetrics(NoOpTraceSession.instance);
        }
        return (Metrics) result;
    }
}
