/*
 * This creates and starts a Firebase Performance trace named traceName, stores it for traceStop,
 * and then adds the activity to instance while holding the metrics lock.
 */
package app.analytics

import com.google.firebase.perf.metrics.Trace
import android.app.Activity
import kotlinx.coroutines.sync.withLock

internal suspend fun PerformanceTracer.traceStart(sink: Activity) {
    val trace = Trace.create(traceName)
    trace.start()

    this.trace = trace

    metrics.withLock {
        instance.add(sink)
    }
}
