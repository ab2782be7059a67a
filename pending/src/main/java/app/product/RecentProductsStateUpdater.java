/*
 * Writes values emitted by upstream flows into RecentProductsViewModel's state, one field per kind
 * fixed at construction. emit casts the value to the type that kind expects, then loops. Each pass
 * reads the current RecentProductsUiState, builds a copy with only that field replaced, and
 * retries until compareAndSet accepts it, so a write by someone else between the read and the set
 * is not overwritten. Every branch returns Unit.
 */
package app.product;

import app.interactor.FlowCollector;

import app.interactor.MutableStateFlow;

import coroutine.context.Continuation;

import core.Unit;

import java.util.List;

import ru.teltaro.android.domen.model.UserProfile;

public final class RecentProductsStateUpdater implements FlowCollector {
    /**
     * Selects the field emit writes: 0 isSplashCompleted, 1 profile, 2 inputNameDialogShown, 3
     * recentProducts, and any other value quantityLimitation.
     */
    public final int kind;
    public final RecentProductsViewModel viewModel;

    public RecentProductsStateUpdater(RecentProductsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object getValue;
        Object newState;
        MutableStateFlow stateFlow;
        RecentProductsUiState currentState;
        switch (this.kind) {
            case 0:
                // Flags 251 is binary 11111011, with only bit 4 clear, so copy takes the new
                // isSplashCompleted and keeps every other field of the current state.
                boolean isSplashCompleted = ((Boolean) value).booleanValue();
                stateFlow = this.viewModel.state;
                do {
                    getValue = stateFlow.getValue();
                    currentState = (RecentProductsUiState) getValue;
                    newState = RecentProductsUiState.copy(currentState, null, false, isSplashCompleted, false, 0, null, 251);
                } while (!stateFlow.compareAndSet(getValue, newState));
                return Unit.INSTANCE;
            case 1:
                UserProfile profile = (UserProfile) value;
                stateFlow = this.viewModel.state;
                do {
                    getValue = stateFlow.getValue();
                    currentState = (RecentProductsUiState) getValue;
                    // Flags 254 clears only bit 1, so the emitted profile replaces the current
                    // one, even when it is null.
                    newState = RecentProductsUiState.copy(currentState, profile, false, false, false, 0, null, 254);
                } while (!stateFlow.compareAndSet(getValue, newState));
                return Unit.INSTANCE;
            case 2:
                boolean showSignInDialog = ((Boolean) value).booleanValue();
                stateFlow = this.viewModel.state;
                do {
                    getValue = stateFlow.getValue();
                    currentState = (RecentProductsUiState) getValue;
                    // Flags 253 clears only bit 2, so this value lands in inputNameDialogShown;
                    // showSignInDialog keeps its value because bit 8 stays set.
                    newState = RecentProductsUiState.copy(currentState, null, showSignInDialog, false, false, 0, null, 253);
                } while (!stateFlow.compareAndSet(getValue, newState));
                return Unit.INSTANCE;
            case 3:
                List recentProducts = (List) value;
                stateFlow = this.viewModel.state;
                do {
                    getValue = stateFlow.getValue();
                    currentState = (RecentProductsUiState) getValue;
                    // Flags 127 clears only bit 128, so just the list changes; a null list fails
                    // copy's non-null check.
                    newState = RecentProductsUiState.copy(currentState, null, false, false, false, 0, recentProducts, 127);
                } while (!stateFlow.compareAndSet(getValue, newState));
                return Unit.INSTANCE;
            default:
                // The Number cast accepts any numeric type, and intValue truncates it to an int.
                // Flags 239 clears only bit 16, so just quantityLimitation changes.
                int quantity = ((Number) value).intValue();
                stateFlow = this.viewModel.state;
                do {
                    getValue = stateFlow.getValue();
                    currentState = (RecentProductsUiState) getValue;
                    newState = RecentProductsUiState.copy(currentState, null, false, false, false, quantity, null, 239);
                } while (!stateFlow.compareAndSet(getValue, newState));
                return Unit.INSTANCE;
        }
    }
}
