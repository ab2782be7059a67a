/*
 * Holds the orders screen state and decides when to load it. The constructor publishes a loading
 * state with empty error and list, then starts a load at once. handleEvent maps screen events to
 * refresh, which cancels the previous job before launching loadOrders again.
 */
package orders;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import events.ScreenEvent;
import kotlinx.coroutines.Job;
import loading.LazyValue;
import throttling.Throttle;
import app.presentation.flow.TracedViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.teltaro.android.data.repository_impl.SourceTargetHolder;

public final class OrdersViewModel extends TracedViewModel {
    public final SourceTargetHolder repository;
    /**
     * Built from the repository, with CurrentTimeMillisSupplier as its time source.
     */
    public final LazyValue loader;
    public final MutableStateFlow<OrdersState> stateFlow;
    public final StateFlow state;
    public final Throttle throttle;
    public Job job;

    @Override
    public final StateFlow getState() {
        return this.state;
    }

    // Cancels a load still running and starts a new one.
    public final void refresh() {
        Job coroutineJob = this.job;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        this.job = TracedViewModel.async(this, this, (scope, continuation) -> OrdersLoadContinuationKt.loadOrders(this, (Continuation) continuation));
    }

    public final void handleEvent(ScreenEvent screenEvent) {
        // Resume loads only when there is no job or it is no longer active, so a load in progress
        // continues. Reload always restarts. A timeout restarts only if the throttle accepts its
        // timestamp. Any other ScreenEvent throws.
        if (screenEvent instanceof ResumeEvent) {
            Job coroutineJob2 = this.job;
            if (coroutineJob2 == null || !coroutineJob2.isActive()) {
                refresh();
            }
        } else if (screenEvent instanceof ReloadEvent) {
            refresh();
        } else if (screenEvent instanceof TimeoutEvent) {
            long j = ((TimeoutEvent) screenEvent).timestamp;
            if (this.throttle.shouldRefresh(j)) {
                refresh();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public OrdersViewModel(SourceTargetHolder repo) {
        super(0);
        this.repository = repo;
        this.loader = new LazyValue(repo, CurrentTimeMillisSupplier.instance);
        this.stateFlow = StateFlowKt.MutableStateFlow(new OrdersState(true, "", EmptyList.INSTANCE, false));
        this.state = FlowKt.asStateFlow(this.stateFlow);
        this.throttle = new Throttle();
        refresh();
    }
}
