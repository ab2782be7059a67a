package bonuses;

import I5.E_2;
import I5.I_2;
import I5.M_2;

import app.presentation.flow.TracedViewModel;

import i5.q_2;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;

public final class BonusesViewModel extends TracedViewModel {
    public final E_2 state;

    public final CatalogRepositoryImpl repository;

    public final M_2 mutableState;

    public BonusesViewModel(CatalogRepositoryImpl repository) {
        super(0);
        this.repository = repository;
        Integer total = 0;
        q_2 emptyList = q_2.a;
        // Starts with empty lists, a blank error and a total of 0, so the non-null checks in the
        // state pass.
        BonusesState bonusesState = new BonusesState(false, "", emptyList, emptyList, null, emptyList, total);
        this.mutableState = I_2.b(bonusesState);
        this.state = new E_2(this.mutableState);
        // Three background tasks are launched from the constructor, so loading begins as soon as
        // the view model exists.
        TracedViewModel.async(this, this, new ClusterSnapshotBlock(this, null));
        TracedViewModel.async(this, this, new InitialBonusesTask(this, null));
        TracedViewModel.async(this, this, new StartupBonusesTask(this, null));
    }

    @Override
    public final E_2 getState() {
        return this.state;
    }
}
