/*
 * TraceSession whose calls all do nothing; TraceFactory wraps it in SafeMetrics as the fallback
 * session.
 */
package tracing;

public final class NoOpTraceSession implements TraceSession {
    public static final NoOpTraceSession instance = new NoOpTraceSession();

    @Override
    public final void putAttribute(String name, String value) {
    }

    @Override
    public final void putMetric(String name, long value) {
    }

    @Override
    public final void stop() {
    }
}
