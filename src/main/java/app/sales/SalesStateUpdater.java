/*
 * State writers that SalesViewModel hands to PaginationState as callbacks. Index 0 takes a Boolean
 * loading flag; index 1 and every other index take a String that becomes the error text. Each
 * writes into the view model's state through a compareAndSet loop.
 */
package app.sales;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class SalesStateUpdater implements Function1 {
    public final int index;
    public final SalesViewModel viewModel;

    public SalesStateUpdater(SalesViewModel salesViewModel, int i) {
        this.index = i;
        this.viewModel = salesViewModel;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.index) {
            case 0:
                {
                    // Flags 126 has every bit set except bit 1, so only isLoading changes and the
                    // null arguments are ignored.
                    boolean booleanValue = (Boolean) input;
                    MutableStateFlow state = this.viewModel.state;
                    Object value;
                    // Retry until the loading flag is set without a concurrent change
                    while (!state.compareAndSet(value = state.getValue(),
                            SalesUiState.copy((SalesUiState) value, booleanValue, null, null, null, 0, null, null, 126))) {}
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String s = (String) input;
                    Intrinsics.checkNotNullParameter(s, "it");
                    MutableStateFlow state = this.viewModel.state;
                    Object value;
                    // Flags 125 clears bits 1 and 2, so isLoading becomes false and error becomes
                    // the given text; every other field stays as it is.
                    while (!state.compareAndSet(value = state.getValue(), SalesUiState.copy((SalesUiState) value, false, s, null, null, 0, null, null, 125))) {}
                    return Unit.INSTANCE;
                }
            default:
                {
                    String s = (String) input;
                    Intrinsics.checkNotNullParameter(s, "it");
                    MutableStateFlow state = this.viewModel.state;
                    Object value;
                    // Same update as index 1; SalesViewModel.onAction passes index 2 for page
                    // clicks.
                    while (!state.compareAndSet(value = state.getValue(), SalesUiState.copy((SalesUiState) value, false, s, null, null, 0, null, null, 125))) {}
                    return Unit.INSTANCE;
                }
        }
    }
}
