package app.analytics;

import concurrent.AsyncRunner;
import concurrent.CoroutineScope;

import androidx.lifecycle.w_2;

import holders.AnalyticsHolder;

import sync.Mutex;

import com.google.firebase.perf.metrics.Trace;

import coroutine.context.Context2;

import tracing.TraceInput;

/**
 * Runs trace start and stop as coroutines in the given lifecycle scope's context.
 */
public final class PerformanceTracer implements CoroutineScope {
    public final w_2 lifecycle;
    public final Mutex metrics;
    public final AnalyticsHolder store;
    public final String traceName;
    public Trace trace;
    public long startTime;
    public long duration;
    public long stopTime;

    public PerformanceTracer(w_2 lifecycle, String traceName) {
        this.lifecycle = lifecycle;
        this.traceName = traceName;
        this.metrics = new Mutex();
        this.store = new AnalyticsHolder(8);
    }

    @Override
    public final Context2 getCoroutineContext() {
        return this.lifecycle.b;
    }

    /**
     * Returns at once; the trace is started later inside a launched coroutine.
     */
    public final void start(TraceInput input) {
        AsyncRunner.launch(this, null, new StartTrace(this, input, null), 3);
    }

    /**
     * Asynchronous like start; the trace is stopped inside a launched coroutine.
     */
    public final void stop() {
        AsyncRunner.launch(this, null, new StopTrace(this, null), 3);
    }
}
