/*
 * Holds the outlet details screen state in a MutableStateFlow and exposes it read-only through
 * getState. The initial state has an empty error, the given outlet and no dialog. hasUser is true
 * when the repository reports a user id. At construction it starts two async jobs:
 * ToggleFavoriteInitJob, and LoadFavoriteOutletJob for this outlet's id.
 */
package app.outlet.details;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;


import app.presentation.flow.TracedViewModel;
import app.repository.bridge.RepositoryOps;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.domen.model.Outlet;

public final class OutletDetailsViewModel extends TracedViewModel {
    public final CatalogRepositoryImpl repository;
    public final RepositoryOps outletUseCase;
    public final MutableStateFlow<OutletDetailsUiState> stateFlow;
    public final StateFlow<OutletDetailsUiState> uiState;

    public OutletDetailsViewModel(CatalogRepositoryImpl repository, RepositoryOps outletUseCase, Outlet outlet) {
        super(0);
        this.repository = repository;
        this.outletUseCase = outletUseCase;
        // hasUser is read once here; a later sign-in changes it only if one of the jobs writes a
        // new state.
        MutableStateFlow<OutletDetailsUiState> flow = StateFlowKt.MutableStateFlow(new OutletDetailsUiState(
                "", outlet, repository.getUserId() != null, false));
        this.stateFlow = flow;
        // The asStateFlow view gives observers read access only, so writes go through stateFlow
        // held by this view model.
        this.uiState = FlowKt.asStateFlow(flow);
        TracedViewModel.async(this, this, (scope, continuation) -> new ToggleFavoriteInitJob(this).run((kotlin.coroutines.Continuation) continuation));
        // The id is read once, before the job is launched, so the job gets a fixed id.
        String outletId = outlet.getId();
        TracedViewModel.async(this, this, (scope, continuation) -> new LoadFavoriteOutletJob(this, outletId).run((kotlin.coroutines.Continuation) continuation));
    }

    @Override
    public StateFlow getState() {
        return this.uiState;
    }
}
