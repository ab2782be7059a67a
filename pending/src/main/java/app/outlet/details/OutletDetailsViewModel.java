package app.outlet.details;

import I5.E_2;
import I5.I_2;
import I5.M_2;

import app.presentation.flow.TracedViewModel;
import app.repository.bridge.RepositoryOps;
import app.util.UserUtils;

import ru.teltaro.android.data.repository_impl.UserSession;
import ru.teltaro.android.domen.model.Outlet;

/**
 * Holds the screen state for one outlet and starts its favourite jobs.
 */
public final class OutletDetailsViewModel extends TracedViewModel {
    public final UserSession repository;
    public final RepositoryOps outletUseCase;
    public final M_2 stateFlow;
    public final E_2 uiState;

    public OutletDetailsViewModel(UserSession repository, RepositoryOps outletUseCase, Outlet outlet) {
        super(0);
        this.repository = repository;
        this.outletUseCase = outletUseCase;
        // hasUser is computed once here, from the user present at construction; error starts as
        // "".
        M_2 flow = I_2.b(new OutletDetailsUiState(
                "", outlet, UserUtils.currentUser(repository.userState) != null, false));
        // The flow is assigned before the jobs below start, so they can already use it.
        this.stateFlow = flow;
        this.uiState = new E_2(flow);
        TracedViewModel.async(this, this, new ToggleFavoriteInitJob(this, null));
        // The favourite state is loaded by outlet id, after the toggle job has been launched.
        String outletId = outlet.getId();
        TracedViewModel.async(this, this, new LoadFavoriteOutletJob(this, outletId, null));
    }

    @Override
    public E_2 getState() {
        return this.uiState;
    }
}
