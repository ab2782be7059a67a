/*
 * Factory that returns the shared NoOpMetrics for every name and creates nothing.
 */
package tracing;

public final class NoOpMetricsFactory implements MetricsFactory {
    public static final NoOpMetricsFactory instance = new NoOpMetricsFactory();

    @Override
    public final Metrics createMetrics(String name) {
        return NoOpMetrics.instance;
    }
}
