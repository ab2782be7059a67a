/*
 * Traces one screen with Firebase Performance and a frame aggregator, running its work as
 * coroutines. attach and detach each launch a coroutine that calls the start or stop routine,
 * passing this tracer.
 */
package app.analytics;

import android.app.Activity;

import androidx.core.app.FrameMetricsAggregator;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.firebase.perf.metrics.Trace;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class PerformanceTracer implements CoroutineScope {
    public final LifecycleCoroutineScope lifecycle;
    /**
     * Created unlocked.
     */
    public final Mutex metrics;
    public final FrameMetricsAggregator instance;
    public final String traceName;
    public Trace trace;
    public long startTime;
    public long duration;
    public long stopTime;

    public PerformanceTracer(LifecycleCoroutineScope lifecycle, String traceName) {
        this.lifecycle = lifecycle;
        this.traceName = traceName;
        this.metrics = MutexKt.Mutex(false);
        this.instance = new FrameMetricsAggregator();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Borrowing the lifecycle scope's context ties every coroutine launched here to that
        // scope, so they stop when it is cancelled.
        return this.lifecycle.getCoroutineContext();
    }

    /** Starts the screen's trace and the frame counting of the activity that shows it. */
    public final void attach(Activity activity) {
        // The default start mode schedules the coroutine at once, so attach returns without
        // waiting for the trace to start.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TraceStartSuspendKt.traceStart(this, activity, continuation));
    }

    /** Stops the trace and reports the frames counted since attach. */
    public final void detach() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TraceStopSuspendKt.traceStop(this, continuation));
    }
}
