/*
 * Keeps the catalog screen's UI state in a MutableStateFlow that starts as a default
 * CatalogUiState and exposes it read-only. Construction launches the collectFlow coroutine, and
 * loadSubCatalog launches a load for one id. CategoryListCollector writes new lists into stateFlow
 * by compare-and-set.
 */
package app.catalog2;

import app.catalog.CatalogUiState;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.presentation.flow.TracedViewModel;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;

public final class CatalogViewModel extends TracedViewModel {
    public final CatalogRepositoryImpl repository;
    public final MutableStateFlow stateFlow;
    public final StateFlow state;

    public CatalogViewModel(CatalogRepositoryImpl catalogRepositoryImpl) {
        super(0);
        this.repository = catalogRepositoryImpl;
        this.stateFlow = StateFlowKt.MutableStateFlow(new CatalogUiState());
        // Callers get a read-only view, so every state change has to go through stateFlow held
        // here.
        this.state = FlowKt.asStateFlow(this.stateFlow);
        TracedViewModel.async(this, this, (scope, continuation) -> FlowCollectSuspendKt.collectFlow(this, (kotlin.coroutines.Continuation) continuation));
    }

    @Override
    public final StateFlow getState() {
        return this.state;
    }

    /** Loads the subcategories of the category with this id. */
    public final void loadSubCatalog(String id) {
        TracedViewModel.async(this, this, (scope, continuation) -> LoadSuspendKt.load(this, id, (kotlin.coroutines.Continuation) continuation));
    }
}
