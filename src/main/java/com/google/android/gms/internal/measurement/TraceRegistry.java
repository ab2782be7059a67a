package com.google.android.gms.internal.measurement;

import java.util.concurrent.ConcurrentHashMap;

import tracing.MetricsFactory;

/**
 * The traces a ViewModel has started and not yet completed, with the factory that makes them;
 * TrackedMetrics removes itself on completion, and the ViewModel completes the rest when cleared.
 */
public final class TraceRegistry {
    public final MetricsFactory metricsFactory;
    public final ConcurrentHashMap.KeySetView activeTraces = ConcurrentHashMap.newKeySet();

    public TraceRegistry(MetricsFactory metricsFactory) {
        this.metricsFactory = metricsFactory;
    }
}
