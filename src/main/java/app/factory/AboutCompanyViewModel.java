/*
 * Exposes a StateFlow of AboutCompanyUiState backed by a private mutable flow, and starts a
 * ContentLoadCoroutine through TracedViewModel.async as soon as it is constructed.
 */
package app.factory;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.presentation.flow.TracedViewModel;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;

public final class AboutCompanyViewModel extends TracedViewModel {
    public final CatalogRepositoryImpl repository;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public AboutCompanyViewModel(CatalogRepositoryImpl catalogRepositoryImpl) {
        super(0);
        this.repository = catalogRepositoryImpl;
        // The starting state is not loading, with an empty error string and no content.
        this.mutableState = StateFlowKt.MutableStateFlow(new AboutCompanyUiState(false, "", null));
        // asStateFlow gives a read-only view, so observers can collect the state but cannot set
        // it.
        this.state = FlowKt.asStateFlow(mutableState);
        // The coroutine is started last, so repository and both flows are already assigned when it
        // receives this view model.
        TracedViewModel.async(this, this, (scope, cont) -> new ContentLoadCoroutine(this).invoke((Continuation) cont));
    }

    @Override
    public final StateFlow getState() {
        return this.state;
    }
}
