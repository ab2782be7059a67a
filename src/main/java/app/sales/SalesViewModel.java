/*
 * View model of the sales screen. The constructor creates the state flow with a loading, empty
 * snapshot and launches three background jobs through TracedViewModel.async. It then starts paging
 * through PaginationState with the initially selected slugs. onAction turns tag clicks into
 * ToggleTagAction runs and page clicks into further page loads, and salesPages builds the loader
 * that both paths hand to PaginationState.
 */
package app.sales;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.EmptyList;


import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;

import app.presentation.flow.TracedViewModel;


import app.products.PaginationState;

import kotlin.jvm.functions.Function3;


import java.util.ArrayList;

import ru.teltaro.android.domen.model.Tag;

public final class SalesViewModel extends TracedViewModel {
    public final CatalogRepositoryImpl repository;
    public final PaginationState effects;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public SalesViewModel(CatalogRepositoryImpl repository) {
        super(0);
        this.repository = repository;
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new SalesUiState(true, "", null, EmptyList.INSTANCE, 0, EmptyList.INSTANCE, EmptyList.INSTANCE));
        this.state = mutableStateFlow;
        // asStateFlow gives a read-only view, so outside readers see every state but can change it
        // only through this class's members.
        this.stateFlow = FlowKt.asStateFlow(mutableStateFlow);
        this.effects = new PaginationState();
        TracedViewModel.async(this, this, (scope, continuation) -> CartStartContinuationKt.startCart(this, (kotlin.coroutines.Continuation) continuation));
        TracedViewModel.async(this, this, (scope, continuation) -> CartSyncContinuationKt.syncCart(this, (kotlin.coroutines.Continuation) continuation));
        TracedViewModel.async(this, this, (scope, continuation) -> ReferralsLoadContinuationKt.loadReferrals(this, (kotlin.coroutines.Continuation) continuation));
        // The initial selection is empty, so the first load runs with an empty slug list.
        ArrayList list = ((SalesUiState) this.state.getValue()).getSelectedSlugs();
        // Updater 0 receives the loading flag and updater 1 the error text.
        effects.startLoad(this, salesPages(list), new SalesStateUpdater(this, 0), new SalesStateUpdater(this, 1));
    }

    @Override
    public final StateFlow getState() {
        return this.stateFlow;
    }

    public final void onAction(j2.ScreenIntent action) {
        if (action instanceof OnTagClick) {
            Tag tag = ((OnTagClick) action).tag;
            TracedViewModel.async(this, this, new ToggleTagAction(this, tag, null));
        } else if (action instanceof OnPageClick) {
            this.effects.maybeLaunchLoad(this, ((OnPageClick) action).page, salesPages(((SalesUiState) this.state.getValue()).getSelectedSlugs()), new SalesStateUpdater(this, 2));
        } else {
            // Any intent other than these two ends in NoWhenBranchMatchedException.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /** The page loader of the sales that carry any of the slugs' tags. */
    public final Function3 salesPages(ArrayList slugs) {
        // The slug list is captured when the loader is built, so a later tag toggle must build a
        // new loader, as ToggleTagAction does.
        return (page, limit, continuation) -> RangeFetchContinuationKt.rangeFetch(this, (Integer) page, (Integer) limit, slugs, (kotlin.coroutines.Continuation) continuation);
    }
}
