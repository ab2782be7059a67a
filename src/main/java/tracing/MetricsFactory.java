/*
 * Creates a named Metrics recorder for one operation.
 */
package tracing;

public interface MetricsFactory {

    Metrics createMetrics(String name);
}
