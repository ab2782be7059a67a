/*
 * Turns a LoadAllLists Boolean outcome into state flags. A false outcome completes the home-ready
 * trace and clears isLoading and isRefreshing. A true outcome sets whichever flag this handler was
 * built to set.
 */
package app.main;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import tracing.EventOutcome;

public final class SignInResultHandler implements Function1 {

    public final MainViewModel viewModel;
    public final boolean refreshing;
    public final boolean loading;

    public SignInResultHandler(MainViewModel mainViewModel, boolean z, boolean z2) {
        this.viewModel = mainViewModel;
        this.refreshing = z;
        this.loading = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = (Boolean) obj;
        MainViewModel mainViewModel = this.viewModel;
        if (!z) {
            mainViewModel.trace.complete(EventOutcome.SUCCESS);
        }
        MutableStateFlow stateHolder = mainViewModel.uiState;
        Object value;
        MainUiState mainUiState;
        boolean z2;
        do {
            value = stateHolder.getValue();
            mainUiState = (MainUiState) value;
            // Mask 1503 is 2047 minus 512 minus 32, so only isRefreshing and isLoading change. For
            // example, refreshing=true and loading=false with a true outcome give isRefreshing
            // true and isLoading false.
            z2 = z && this.refreshing;
        } while (!stateHolder.compareAndSet(value, MainUiState.copy(mainUiState, null, false, false, 0, z && this.loading, null, null, z2, false, 1503)));
        return Unit.INSTANCE;
    }
}
