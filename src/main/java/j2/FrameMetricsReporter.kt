package j2

import com.google.firebase.perf.metrics.Trace

/** Puts the frame totals counted for a screen on its trace and stops the trace. */
object FrameMetricsReporter {
    @JvmStatic
    fun report(trace: Trace, totalFrames: Long, slowFrames: Long, frozenFrames: Long) {
        if (totalFrames > 0) trace.putMetric("frames_total", totalFrames)
        if (slowFrames > 0) trace.putMetric("frames_slow", slowFrames)
        if (frozenFrames > 0) trace.putMetric("frames_frozen", frozenFrames)
        trace.stop()
    }
}
