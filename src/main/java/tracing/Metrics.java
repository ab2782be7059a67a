/*
 * Records attributes and metrics for one operation and ends with complete.
 */
package tracing;

public interface Metrics {

    void putAttribute(String name, String value);

    void putMetric(String name, long value);

    void complete(EventOutcome outcome);
}
