/*
 * Measures how long each phase of a network exchange takes and reports slow or failed calls once
 * the exchange ends. The override callbacks either stamp a start time or add the time elapsed
 * since that stamp to a per-phase nanosecond total. A start stamp of zero means the span is not
 * open, and every close resets the stamp to zero, so a repeated close adds nothing. All clock
 * readings come from the injected Function0. When the exchange ends, reportCall converts the
 * totals to milliseconds and emits one "network_slow_or_failed" metric, but only for hosts in the
 * reporter's monitored set.
 */
package app.analytics2;

import app.monitoring.LazyValue;

import B5.c_2;
import D5.n_2;
import E5.g_2;
import P5.C_2;
import P5.M_2;
import P5.k;
import P5.v_2;
import T5.i_2;
import kotlin.jvm.functions.Function0;
import tracing.EventOutcome;
import tracing.Metrics;
import tracing.MetricsFactory;

import android.support.v4.media.session.a_2;

import com.google.crypto.tink.internal.r_2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallMetricsListener extends v_2 {
    public final r_2 callInfo;
    /**
     * Set at construction and again by c. It is the base for the total duration and the fallback
     * start for time to first byte.
     */
    public long callStartNanos;
    public long connectNanos;
    public long connectStartNanos;
    public long dnsNanos;
    public long dnsStartNanos;
    public long downloadNanos;
    public final Function0 nanoTimeSource;
    public final LazyValue reporter;
    /**
     * Once true, nothing more is reported. It is set by the first reportCall, or directly by b
     * when exchange.n is true.
     */
    public final AtomicBoolean reportedFlag;
    public long requestNanos;
    public long requestStartNanos;
    public long responseBodyStartNanos;
    public long responseStartNanos;
    public long secureConnectStartNanos;
    public long tlsNanos;
    public long ttfbNanos;
    public Integer statusCode = null;
    /**
     * Number of earlier responses chained behind the last response passed to p.
     */
    public long redirectCount = 0;

    public CallMetricsListener(i_2 exchange, LazyValue lazyValue, Function0 function0) {
        this.reporter = lazyValue;
        this.nanoTimeSource = function0;
        this.callInfo = exchange.b;
        this.reportedFlag = new AtomicBoolean(false);
        this.callStartNanos = ((Number) function0.invoke()).longValue();
    }

    public final void accumulateDownload() {
        long j = this.responseBodyStartNanos;
        if (j == 0) {
            return;
        }
        // Clearing the start afterwards keeps a second close, such as m followed by o, from adding
        // the same time twice.
        this.downloadNanos += elapsedSince(j);
        this.responseBodyStartNanos = 0L;
    }

    public final void accumulateRequest() {
        if (this.requestStartNanos == 0) {
            return;
        }
        // One clock reading serves as both the request end and the time-to-first-byte start, so
        // the two spans meet without a gap. Example: a start of 1000 and a reading of 1600 add 600
        // to requestNanos and set responseStartNanos to 1600.
        long jLongValue = ((Number) this.nanoTimeSource.invoke()).longValue();
        this.responseStartNanos = jLongValue;
        long j = this.requestNanos;
        long j2 = jLongValue - this.requestStartNanos;
        if (j2 < 0) {
            j2 = 0;
        }
        this.requestNanos = j + j2;
        this.requestStartNanos = 0L;
    }

    public final long elapsedSince(long j) {
        // A zero start means the span was never opened, so closing it adds nothing. Negative
        // differences from the clock are clamped to zero.
        if (j == 0) {
            return 0L;
        }
        long jLongValue = ((Number) this.nanoTimeSource.invoke()).longValue() - j;
        return jLongValue < 0 ? 0L : jLongValue;
    }

    public final void reportCall(IOException iOException) {
        // Only the first caller, whether b or a, gets past this check. Any later call does
        // nothing.
        if (this.reportedFlag.compareAndSet(false, true)) {
            long jLongValue = ((Number) this.nanoTimeSource.invoke()).longValue() - this.callStartNanos;
            if (jLongValue < 0) {
                jLongValue = 0;
            }
            long j = jLongValue;
            r_2 request = this.callInfo;
            C_2 requestAddress = (C_2) request.c;
            String str = requestAddress.d;
            String str2 = (String) request.b;
            String strPath = requestAddress.b();
            Integer num = this.statusCode;
            boolean failed = iOException != null;
            // Integer division truncates, so 1999999999 ns becomes 1999 ms, which is still below
            // the 2000 ms threshold.
            long totalMs = j / 1000000;
            long dnsMs = this.dnsNanos / 1000000;
            long connectMs = this.connectNanos / 1000000;
            long tlsMs = this.tlsNanos / 1000000;
            long requestMs = this.requestNanos / 1000000;
            long ttfbMs = this.ttfbNanos / 1000000;
            long downloadMs = this.downloadNanos / 1000000;
            long redirects = this.redirectCount;
            LazyValue lazyValue = this.reporter;
            Set hosts = (LinkedHashSet) lazyValue.monitoredHosts;
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the lowercasing independent of the device locale, which matters
            // for letters like a capital I. Without it the match against the monitored set could
            // fail.
            String lowerHost = str.toLowerCase(locale);
            // Only calls to monitored hosts are reported, and only when they failed,
            // got an error status or took at least two seconds.
            if (hosts.contains(lowerHost)) {
                boolean errorStatus = num != null && num.intValue() >= 400;
                boolean isFailure = failed || errorStatus;
                if (isFailure || totalMs >= 2000L) {
                    try {
                        String errorType = CallMetricsFormat.errorType(num, iOException, failed, new n_2(2, lazyValue));
                        Metrics metrics = ((MetricsFactory) lazyValue.metricsFactory).create("network_slow_or_failed");
                        metrics.putAttribute("endpoint", CallMetricsFormat.endpoint(strPath));
                        String upperMethod = str2.toUpperCase(locale);
                        metrics.putAttribute("method", g_2.w0(100, upperMethod));
                        metrics.putAttribute("error_type", errorType);
                        // A status the c_2 check accepts maps to its hundreds digit, so 404
                        // becomes "4xx". Any other status gives "other", and a missing status
                        // gives "none".
                        metrics.putAttribute("status_class",
                                num == null ? "none"
                                : new c_2(100, 599, 1).h(num.intValue()) ? num.intValue() / 100 + "xx" : "other");
                        metrics.putMetric("total_ms", totalMs);
                        metrics.putMetric("dns_ms", dnsMs);
                        metrics.putMetric("connect_ms", connectMs);
                        metrics.putMetric("tls_ms", tlsMs);
                        metrics.putMetric("request_ms", requestMs);
                        metrics.putMetric("ttfb_ms", ttfbMs);
                        metrics.putMetric("download_ms", downloadMs);
                        metrics.putMetric("redirect_count", redirects);
                        // FAILURE takes precedence over SLOW. A 404 that took 3000 ms is still
                        // reported as a failure.
                        metrics.report(isFailure ? EventOutcome.FAILURE : EventOutcome.SLOW);
                        return;
                    } catch (Throwable th) {
                        // Any error while building or sending the metric goes to a_2.r. The flag
                        // is already set, so the report is never retried.
                        a_2.r(th);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void c(i_2 exchange) {
        this.callStartNanos = ((Number) this.nanoTimeSource.invoke()).longValue();
    }

    @Override
    public void b(i_2 exchange, IOException iOException) {
        // When exchange.n is true, the listener is marked as reported and returns without closing
        // spans. This suppresses the report for this exchange, including any later a.
        if (exchange.n) {
            this.reportedFlag.set(true);
            return;
        }
        // Closing every span that is still open lets a partial phase at the moment of ending count
        // toward its total.
        long j = this.dnsStartNanos;
        if (j != 0) {
            this.dnsNanos += elapsedSince(j);
            this.dnsStartNanos = 0L;
        }
        long j2 = this.secureConnectStartNanos;
        if (j2 != 0) {
            this.tlsNanos += elapsedSince(j2);
            this.secureConnectStartNanos = 0L;
        }
        long j3 = this.connectStartNanos;
        if (j3 != 0) {
            this.connectNanos += elapsedSince(j3);
            this.connectStartNanos = 0L;
        }
        // This must run before responseStartNanos is read, because it may set that value. An open
        // request span is thereby split into request time and waiting time.
        accumulateRequest();
        long j4 = this.responseStartNanos;
        if (j4 != 0) {
            this.ttfbNanos += elapsedSince(j4);
            this.responseStartNanos = 0L;
        }
        accumulateDownload();
        reportCall(iOException);
    }

    @Override
    public void a(i_2 exchange) {
        // With a null exception, failed is false, so only an error status or a duration of at
        // least 2000 ms can trigger a report.
        reportCall(null);
    }

    @Override
    public void d(k call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        // No zero check is needed here because elapsedSince returns 0 for an unopened span.
        this.connectNanos += elapsedSince(this.connectStartNanos);
        this.connectStartNanos = 0L;
    }

    @Override
    public void e(k call, InetSocketAddress inetSocketAddress, Proxy proxy, IOException iOException) {
        // Both the TLS span and the connect span may still be open when this callback runs, so
        // each is closed only if it was started.
        long j = this.secureConnectStartNanos;
        if (j != 0) {
            this.tlsNanos += elapsedSince(j);
            this.secureConnectStartNanos = 0L;
        }
        long j2 = this.connectStartNanos;
        if (j2 != 0) {
            this.connectNanos += elapsedSince(j2);
            this.connectStartNanos = 0L;
        }
    }

    @Override
    public void f(k call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        this.connectStartNanos = ((Number) this.nanoTimeSource.invoke()).longValue();
    }

    @Override
    public void i(k call) {
        accumulateRequest();
    }

    @Override
    public void k(k call, r_2 callInfo) {
        // Without a request body the request ends with its headers.
        if (callInfo.e == null) {
            accumulateRequest();
        }
    }

    @Override
    public void g(k call, String str, List list) {
        this.dnsNanos += elapsedSince(this.dnsStartNanos);
        this.dnsStartNanos = 0L;
    }

    @Override
    public void h(k call, String str) {
        this.dnsStartNanos = ((Number) this.nanoTimeSource.invoke()).longValue();
    }

    @Override
    public void m(k call) {
        accumulateDownload();
    }

    @Override
    public void n(k call) {
        this.responseBodyStartNanos = ((Number) this.nanoTimeSource.invoke()).longValue();
    }

    @Override
    public void j(k call, IOException iOException) {
        long j = this.requestStartNanos;
        // The request time spent so far is kept. Any time-to-first-byte start is discarded so the
        // time after this point is not counted as waiting.
        if (j != 0) {
            this.requestNanos += elapsedSince(j);
            this.requestStartNanos = 0L;
        }
        this.responseStartNanos = 0L;
    }

    @Override
    public void l(k call) {
        this.requestStartNanos = ((Number) this.nanoTimeSource.invoke()).longValue();
    }

    @Override
    public void q(k call) {
        // Time to first byte falls back to the call start when no request end was seen.
        long j = this.responseStartNanos;
        if (j == 0) {
            j = this.callStartNanos;
        }
        // Adding rather than assigning lets several responses on one call add to the same total.
        this.ttfbNanos += elapsedSince(j);
        this.responseStartNanos = 0L;
    }

    @Override
    public void o(k call, IOException iOException) {
        accumulateDownload();
    }

    @Override
    public void p(k call, M_2 response) {
        // Each call overwrites the status, so the last response seen wins.
        this.statusCode = Integer.valueOf(response.d);
        int i = 0;
        // The loop follows the j links until null. A response with two earlier responses in its
        // chain gives a count of 2.
        for (M_2 response2 = response.j; response2 != null; response2 = response2.j) {
            i++;
        }
        this.redirectCount = i;
    }

    @Override
    public void r(k call) {
        // Like d, this relies on elapsedSince to ignore a TLS span that was never started.
        this.tlsNanos += elapsedSince(this.secureConnectStartNanos);
        this.secureConnectStartNanos = 0L;
    }

    @Override
    public void s(k call) {
        this.secureConnectStartNanos = ((Number) this.nanoTimeSource.invoke()).longValue();
    }
}
