package app.presentation.flow;

import F5.A_2;
import F5.B_2;
import F5.D_2;
import F5.H_2;
import F5.L_2;
import F5.d0_2;
import F5.x0_2;
import F5.y_2;

import I5.E_2;

import androidx.lifecycle.j0_2;

import base.DispatcherProvider;

import com.google.android.gms.internal.measurement.f1_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import tracing.EventOutcome;
import tracing.MetricsFactory;
import tracing.NoOpMetricsFactory;
import tracing.TrackedMetrics;

/**
 * A ViewModel that runs coroutines through dispatchProvider and tracks open traces, so that b()
 * can cancel them.
 */
public abstract class TracedViewModel extends j0_2 implements A_2 {
    public final DispatcherProvider dispatchProvider;
    public final f1_2 telemetry;

    public TracedViewModel() {
        this(0);
    }

    /**
     * Both async and launch start immediately (DEFAULT), using a context built from the given
     * scope and dispatchProvider.
     */
    public static H_2 async(TracedViewModel tracedViewModel, A_2 coroutineScope, u5.p_2 block) {
        B_2 start = B_2.DEFAULT;
        tracedViewModel.getClass();
        v5.h_2.f(coroutineScope, "<this>");
        l5.h_2 context = D_2.q(coroutineScope, tracedViewModel.dispatchProvider);
        B_2 defaultStart = B_2.DEFAULT;
        H_2 coroutine = new H_2(context, true);
        coroutine.j0(start, coroutine, block);
        return coroutine;
    }

    public static d0_2 launch(TracedViewModel tracedViewModel, A_2 coroutineScope, u5.p_2 block) {
        B_2 start = B_2.DEFAULT;
        tracedViewModel.getClass();
        v5.h_2.f(coroutineScope, "<this>");
        return D_2.o(coroutineScope, tracedViewModel.dispatchProvider, start, block);
    }

    /**
     * The scope is looked up under JOB_KEY while holding the tag map's lock. If none is found, a
     * new one is built on a fresh job and registered under that same key.
     */
    @Override
    public final l5.h_2 B() {
        HashMap tags = this.a;
        Object existing;
        if (tags == null) {
            existing = null;
        } else {
            synchronized (tags) {
                existing = this.a.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        A_2 coroutineScope = (A_2) existing;
        if (coroutineScope == null) {
            x0_2 job = new x0_2(null);
            M5.e_2 dispatcher = L_2.a;
            l5.h_2 context = com.bumptech.glide.c_2.u(job, K5.n_2.a.e);
            coroutineScope = (A_2) c(new androidx.lifecycle.g_2(context), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        }
        return coroutineScope.B();
    }

    /**
     * Every trace still in activeTraces is completed as CANCELLED. Traces that were never started
     * through startTrace are not affected.
     */
    @Override
    public void b() {
        ConcurrentHashMap.KeySetView activeTraces = (ConcurrentHashMap.KeySetView) this.telemetry.c;
        v5.h_2.e(activeTraces, "activeTraces");
        Iterator iterator = i5.i_2.t0(activeTraces).iterator();
        while (iterator.hasNext()) {
            ((TrackedMetrics) iterator.next()).complete(EventOutcome.CANCELLED);
        }
    }

    public abstract E_2 getState();

    public TracedViewModel(MetricsFactory metricsFactory) {
        this.telemetry = new f1_2(metricsFactory);
        y_2 key = y_2.a;
        this.dispatchProvider = new DispatcherProvider(key, 1);
    }

    /**
     * Each trace is registered in activeTraces so that b() can cancel it if it is still open.
     */
    public final TrackedMetrics startTrace(String name) {
        f1_2 telemetry = this.telemetry;
        TrackedMetrics trackedMetrics = new TrackedMetrics(telemetry, ((MetricsFactory) telemetry.b).createMetrics(name));
        ConcurrentHashMap.KeySetView activeTraces = (ConcurrentHashMap.KeySetView) telemetry.c;
        v5.h_2.e(activeTraces, "activeTraces");
        activeTraces.add(trackedMetrics);
        return trackedMetrics;
    }

    /**
     * The int only picks this overload. Metrics go to NoOpMetricsFactory.
     */
    public TracedViewModel(int unused) {
        this(NoOpMetricsFactory.Companion);
    }
}
