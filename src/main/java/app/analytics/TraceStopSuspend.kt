/*
 * This ends the trace begun by traceStart. It takes the stored trace, stops instance under the
 * metrics lock, and sums the first frame-metrics entry into three counters. It then reports the
 * counters with the trace, even when summing throws.
 */
package app.analytics

import j2.FrameMetricsReporter
import kotlinx.coroutines.sync.withLock

internal suspend fun PerformanceTracer.traceStop() {
    val trace = trace ?: return

    // The field is cleared before locking, so a second call returns at the null check.
    this.trace = null

    try {
        metrics.withLock {
            val frameMetrics = instance.stop()

            startTime = 0L
            stopTime = 0L
            duration = 0L

            frameMetrics?.get(0)?.let { metrics ->
                for (index in 0 until metrics.size()) {
                    val key = metrics.keyAt(index)
                    val longValue = metrics.valueAt(index).toLong()

                    startTime += longValue
                    // Every value adds to startTime, keys above 16 also add to stopTime, and keys
                    // above 700 also add to duration. For example, the entries 5→10, 20→3 and
                    // 800→1 give 14, 4 and 1.
                    if (key > 16) {
                        stopTime += longValue
                    }
                    if (key > 700) {
                        duration += longValue
                    }
                }
            }

            instance.reset()
        }
    } finally {
        FrameMetricsReporter.report(trace, startTime, stopTime, duration)
    }
}
