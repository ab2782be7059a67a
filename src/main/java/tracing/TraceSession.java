/*
 * Low-level recording session: attributes, numeric metrics, and stop to end it.
 */
package tracing;

public interface TraceSession {

    void putAttribute(String name, String value);

    void putMetric(String name, long value);

    void stop();
}
