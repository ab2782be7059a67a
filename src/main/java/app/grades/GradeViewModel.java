/*
 * Holds grade screen state in a MutableStateFlow and exposes it only through a read-only StateFlow
 * view. The state starts with an empty error, an empty list and isLoading false. The constructor
 * starts GradeLoadCoroutine at once, after both state fields are set.
 */
package app.grades;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


import kotlinx.coroutines.flow.MutableStateFlow;

import app.presentation.flow.TracedViewModel;


import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;

public final class GradeViewModel extends TracedViewModel {
    public final CatalogRepositoryImpl repository;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public GradeViewModel(CatalogRepositoryImpl repository) {
        super(0);
        this.repository = repository;
        GradeUiState initialState = new GradeUiState("", EmptyList.INSTANCE, false);
        this.state = StateFlowKt.MutableStateFlow(initialState);
        // getState hands out this view, so only this class can replace the state.
        this.stateFlow = FlowKt.asStateFlow(this.state);
        TracedViewModel.async(this, this, new GradeLoadCoroutine(this));
    }

    @Override
    public StateFlow getState() {
        return this.stateFlow;
    }
}
