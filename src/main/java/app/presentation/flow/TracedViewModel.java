/*
 * Base ViewModel that also serves as a CoroutineScope over its viewModelScope and keeps a registry
 * of active traces. startTrace creates TrackedMetrics through the registry's metrics factory and
 * records it as active, and onCleared completes any traces still active as CANCELLED. Both static
 * starters launch their block with dispatchProvider added to the scope's context. The no-argument
 * and int constructors fall back to NoOpMetricsFactory.instance.
 */
package app.presentation.flow;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineContextKt;
import androidx.lifecycle.ViewModelKt;

import base.DispatcherProvider;

import com.google.android.gms.internal.measurement.TraceRegistry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import tracing.EventOutcome;
import tracing.MetricsFactory;
import tracing.NoOpMetricsFactory;
import tracing.TrackedMetrics;

public abstract class TracedViewModel extends androidx.lifecycle.ViewModel implements CoroutineScope {
    public final DispatcherProvider dispatchProvider;
    public final TraceRegistry telemetry;

    public TracedViewModel() {
        this(0);
    }

    /**
     * Starts block in coroutineScope with DEFAULT start and dispatchProvider added to the context,
     * then returns the resulting Job.
     */
    public static Job async(TracedViewModel tracedViewModel, CoroutineScope coroutineScope, Function2 block) {
        CoroutineStart start = CoroutineStart.DEFAULT;
        // getClass() is called only so that a null tracedViewModel throws NullPointerException
        // straight away.
        tracedViewModel.getClass();
        Intrinsics.checkNotNullParameter(coroutineScope, "<this>");
        return BuildersKt.launch(coroutineScope, tracedViewModel.dispatchProvider, start, block);
    }

    public static Job launch(TracedViewModel tracedViewModel, CoroutineScope coroutineScope, Function2 block) {
        CoroutineStart start = CoroutineStart.DEFAULT;
        tracedViewModel.getClass();
        Intrinsics.checkNotNullParameter(coroutineScope, "<this>");
        // Identical to the call above: launch with dispatchProvider in the context and DEFAULT
        // start.
        return BuildersKt.launch(coroutineScope, tracedViewModel.dispatchProvider, start, block);
    }

    /**
     * The ViewModel's own viewModelScope: created on first use on a fresh job and kept under the
     * ViewModel's JOB_KEY tag, so every later call gets the same scope.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return ViewModelKt.getViewModelScope(this).getCoroutineContext();
    }

    @Override
    public void onCleared() {
        ConcurrentHashMap.KeySetView activeTraces = (ConcurrentHashMap.KeySetView) this.telemetry.activeTraces;
        Intrinsics.checkNotNullExpressionValue(activeTraces, "activeTraces");
        // Iterates over a list copy of activeTraces, so changes to the set while complete runs do
        // not affect this loop.
        Iterator iterator = kotlin.collections.CollectionsKt.toList(activeTraces).iterator();
        while (iterator.hasNext()) {
            ((TrackedMetrics) iterator.next()).complete(EventOutcome.CANCELLED);
        }
    }

    public abstract StateFlow getState();

    public TracedViewModel(MetricsFactory metricsFactory) {
        this.telemetry = new TraceRegistry(metricsFactory);
        // The exception-handler key and 1 go into DispatcherProvider, which becomes the context
        // element added by every launch from this class.
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        this.dispatchProvider = new DispatcherProvider(key, 1);
    }

    public final TrackedMetrics startTrace(String name) {
        TraceRegistry telemetry = this.telemetry;
        // The registry's own metrics factory creates the metrics under the given name.
        TrackedMetrics trackedMetrics = new TrackedMetrics(telemetry, telemetry.metricsFactory.createMetrics(name));
        ConcurrentHashMap.KeySetView activeTraces = (ConcurrentHashMap.KeySetView) telemetry.activeTraces;
        Intrinsics.checkNotNullExpressionValue(activeTraces, "activeTraces");
        // The trace is registered before it is returned, so if it is still in activeTraces when
        // the ViewModel is cleared, onCleared completes it as CANCELLED.
        activeTraces.add(trackedMetrics);
        return trackedMetrics;
    }

    /**
     * The int is ignored; this constructor exists only to reach the no-op metrics factory.
     */
    public TracedViewModel(int unused) {
        this(NoOpMetricsFactory.instance);
    }
}
