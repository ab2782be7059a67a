/*
 * Guards a TraceSession so that recording does not throw to the caller: each delegate call sits in
 * a catch that turns the error into a discarded failure value. Attribute names are trimmed and cut
 * to 40 characters, and values to 100, before forwarding. complete sets the closed flag once, and
 * after that putAttribute and putMetric are ignored, so complete must be the last call.
 */
package tracing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.text.StringsKt;

public final class SafeMetrics implements Metrics {

    public final TraceSession delegate;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public SafeMetrics(TraceSession traceSession) {
        Intrinsics.checkNotNullParameter(traceSession, "delegate");
        delegate = traceSession;
    }

    @Override
    public final void putAttribute(String name, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!closed.get()) {
            // For example, the name "  screen " becomes "screen", a 50-character name keeps its
            // first 40 characters, and a blank name is dropped entirely.
            String keyNormalized = StringsKt.take(StringsKt.trim((CharSequence) name).toString(), 40);
            if (keyNormalized.length() != 0) {
                try {
                    delegate.putAttribute(keyNormalized, StringsKt.take(value, 100));
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
            }
        }
    }

    @Override
    public final void putMetric(String name, long value) {
        if (!closed.get()) {
            try {
                delegate.putMetric(name, value);
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
    }

    @Override
    public final void complete(EventOutcome outcome) {
        TraceSession traceSession = delegate;
        // compareAndSet lets only the first caller, across threads, write the "result" attribute
        // and stop the session; later calls do nothing.
        if (closed.compareAndSet(false, true)) {
            try {
                traceSession.putAttribute("result", outcome.value);
            } catch (Throwable error) {
                try {
                    ResultKt.createFailure(error);
                } catch (Throwable failure) {
                    try {
                        // stop is tried before the rethrow so that the session is not left
                        // running.
                        traceSession.stop();
                    } catch (Throwable stopError) {
                        ResultKt.createFailure(stopError);
                    }
                    throw failure;
                }
            }
            try {
                traceSession.stop();
            } catch (Throwable stopError) {
                ResultKt.createFailure(stopError);
            }
        }
    }
}
