/*
 * Flow collector that folds each emitted value into one field of BasketViewModel.uiState. Type 0
 * takes a Boolean for inputNameDialogShown, type 1 takes a List for favoriteProducts, and any
 * other type takes a Number for quantityLimitation. Each write is a read, copy$default,
 * compareAndSet loop, so the rest of the state is kept as it was.
 */
package app.basket;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FavoritesStateCollector implements FlowCollector {
    // Selects which part of the state the collected value updates
    public final int type;
    public final BasketViewModel viewModel;

    public FavoritesStateCollector(BasketViewModel basketViewModel, int i) {
        this.type = i;
        this.viewModel = basketViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow = this.viewModel.uiState;
                Object obj2;
                // The loop retries whenever another writer replaced the state between getValue and
                // compareAndSet, so a concurrent update is never overwritten by a stale copy. Mask
                // 509 (binary 111111101) clears only bit 2, so only inputNameDialogShown takes
                // booleanValue and the other arguments are ignored.
                do {
                    obj2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(obj2, FavoritesUiState.copy$default((FavoritesUiState) obj2, null, booleanValue, false, 0, false, null, null, false, 509)));
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                MutableStateFlow mutableStateFlow2 = this.viewModel.uiState;
                Object obj3;
                // Mask 383 is 511 minus 128, leaving only the favoriteProducts bit clear, so list
                // replaces the product list.
                do {
                    obj3 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(obj3, FavoritesUiState.copy$default((FavoritesUiState) obj3, null, false, false, 0, false, null, list, false, 383)));
                return Unit.INSTANCE;
            default:
                int intValue = ((Number) obj).intValue();
                MutableStateFlow mutableStateFlow3 = this.viewModel.uiState;
                Object obj4;
                // Mask 495 is 511 minus 16, so only quantityLimitation takes intValue.
                do {
                    obj4 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(obj4, FavoritesUiState.copy$default((FavoritesUiState) obj4, null, false, false, intValue, false, null, null, false, 495)));
                return Unit.INSTANCE;
        }
    }
}
