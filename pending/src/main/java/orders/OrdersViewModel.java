package orders;

import kotlin.collections.EmptyList;

import errors.UnknownResultException;
import events.ScreenEvent;
import jobs.CoroutineJob;
import loading.LazyValue;
import app.presentation.flow.TracedViewModel;
import app.interactor.CartProductsCache;
import stateflow.EmptyResult;
import stateflow.MutableStateHolder;
import throttling.Throttle;

import ru.teltaro.android.data.repository_impl.SourceTargetHolder;

/**
 * Owns the orders state flow and at most one load job; each refresh replaces the job.
 */
public final class OrdersViewModel extends TracedViewModel {
    public final SourceTargetHolder repository;
    public final LazyValue loader;
    public final MutableStateHolder stateFlow;
    public final CartProductsCache state;
    public final Throttle throttle;
    public CoroutineJob job;

    @Override
    public final CartProductsCache createDispatcher() {
        return this.state;
    }

    // Cancels a load still running and starts a new one.
    public final void refresh() {
        CoroutineJob coroutineJob = this.job;
        if (coroutineJob != null) {
            // Cancelling first means a stale load cannot overwrite the state of a newer one.
            coroutineJob.cancel(null);
        }
        this.job = TracedViewModel.async(this, this, new OrdersLoadContinuation(this, null));
    }

    public final void handleEvent(ScreenEvent screenEvent) {
        // Returning to the screen refreshes only when no load is running, so a load already in
        // flight is not restarted.
        if (screenEvent instanceof ResumeEvent) {
            CoroutineJob coroutineJob2 = this.job;
            if (coroutineJob2 == null || !coroutineJob2.isActive()) {
                refresh();
            }
        } else if (screenEvent instanceof ReloadEvent) {
            refresh();
        } else if (screenEvent instanceof TimeoutEvent) {
            long j = ((TimeoutEvent) screenEvent).timestamp;
            // Timeouts refresh only when the throttle allows it for this timestamp.
            if (this.throttle.shouldRefresh(j)) {
                refresh();
            }
        } else {
            // Every ScreenEvent subtype must be handled above, or it fails here.
            throw new UnknownResultException();
        }
    }

    public OrdersViewModel(SourceTargetHolder repo) {
        super(0);
        this.repository = repo;
        this.loader = new LazyValue(repo, CurrentTimeMillisSupplier.instance);
        // The screen starts in the loading state with no error and an empty list.
        this.stateFlow = EmptyResult.toStateFlow(new OrdersState(true, "", EmptyList.INSTANCE, false));
        this.state = new CartProductsCache(this.stateFlow);
        this.throttle = new Throttle();
        // Loading begins as soon as the view model is created, before any event arrives.
        refresh();
    }
}
