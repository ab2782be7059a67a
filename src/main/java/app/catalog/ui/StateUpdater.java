/*
 * Collects a flow and writes each emitted value into the view model's state, with kind choosing
 * the target field: 0 sets splashCompleted from a Boolean, 1 sets profile, 2 sets
 * inputNameDialogShown from a Boolean, 3 sets quantityLimitation from a Number, and any other kind
 * takes a Pair of product list and total count. Every branch keeps showFilters as it is.
 */
package app.catalog.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import ru.teltaro.android.domen.model.UserProfile;

public final class StateUpdater implements FlowCollector {
    public final int kind;
    /**
     * Every write goes through this view model's state flow.
     */
    public final ProductListViewModel viewModel;

    public StateUpdater(ProductListViewModel productListViewModel, int kind) {
        this.kind = kind;
        this.viewModel = productListViewModel;
    }

    // Each branch retries compareAndSet until its copy of the current state is stored.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    // Unboxing throws if the flow emits null; mask 8187 replaces only
                    // splashCompleted.
                    boolean booleanValue = (Boolean) obj;
                    MutableStateFlow state = this.viewModel.state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            ProductListUiState.copy((ProductListUiState) value, null, false, booleanValue, false, 0, false, null, null, 0, null, null,
                            null, 8187))) {}
                    // emit finishes without suspending and returns Unit.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UserProfile profile = (UserProfile) obj;
                    MutableStateFlow state = this.viewModel.state;
                    Object value;
                    // Mask 8190 replaces only profile; a null profile is stored as given.
                    while (!state.compareAndSet(value = state.getValue(),
                            ProductListUiState.copy((ProductListUiState) value, profile, false, false, false, 0, false, null, null, 0, null, null, null,
                            8190))) {}
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    boolean booleanValue = (Boolean) obj;
                    MutableStateFlow state = this.viewModel.state;
                    Object value;
                    // Mask 8189 replaces only inputNameDialogShown.
                    while (!state.compareAndSet(value = state.getValue(),
                            ProductListUiState.copy((ProductListUiState) value, null, booleanValue, false, false, 0, false, null, null, 0, null, null,
                            null, 8189))) {}
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Any Number is accepted and truncated by intValue; mask 8175 replaces only
                    // quantityLimitation.
                    int intValue = ((Number) obj).intValue();
                    MutableStateFlow state = this.viewModel.state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            ProductListUiState.copy((ProductListUiState) value, null, false, false, false, intValue, false, null, null, 0, null, null,
                            null, 8175))) {}
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Expects first a List and second a Number; mask 7807, which is 8191 minus 128
                    // and 256, replaces foundProducts and foundAllProductsCount together, so both
                    // land in one stored state.
                    Pair pair = (Pair) obj;
                    MutableStateFlow state = this.viewModel.state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            ProductListUiState.copy((ProductListUiState) value, null, false, false, false, 0, false, null, (List) pair.getFirst(),
                            ((Number) pair.getSecond()).intValue(), null, null, null, 7807))) {}
                    return Unit.INSTANCE;
                }
        }
    }
}
