/*
 * Holds the bonuses screen state in a MutableStateFlow and exposes it read-only as state. The
 * constructor seeds an empty, non-loading state with total 0. It then launches three tasks in a
 * fixed order through TracedViewModel.async, and each task gets this view model.
 */
package bonuses;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.EmptyList;


import app.presentation.flow.TracedViewModel;


import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;

public final class BonusesViewModel extends TracedViewModel {
    public final StateFlow state;

    public final CatalogRepositoryImpl repository;

    public final MutableStateFlow mutableState;

    public BonusesViewModel(CatalogRepositoryImpl repository) {
        super(0);
        this.repository = repository;
        Integer total = 0;
        EmptyList emptyList = EmptyList.INSTANCE;
        BonusesState bonusesState = new BonusesState(false, "", emptyList, emptyList, null, emptyList, total);
        this.mutableState = StateFlowKt.MutableStateFlow(bonusesState);
        // Consumers read this view, while updates go through mutableState, as LoadMoreBonuses does
        // with compareAndSet.
        this.state = FlowKt.asStateFlow(this.mutableState);
        TracedViewModel.async(this, this, new ClusterSnapshotBlock(this));
        TracedViewModel.async(this, this, new InitialBonusesTask(this));
        TracedViewModel.async(this, this, new StartupBonusesTask(this));
    }

    @Override
    public final StateFlow getState() {
        return this.state;
    }
}
