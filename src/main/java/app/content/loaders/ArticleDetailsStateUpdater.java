/*
 * Collects values from flows and folds each one into the view model's uiState, with the mode given
 * at construction deciding which field is replaced. Mode 0 takes a List and replaces productList.
 * Mode 1 takes a UserProfile and replaces profile. Mode 2 takes a Boolean and replaces
 * inputNameDialogShown, and any other mode takes a Number and replaces quantityLimitation. Each
 * update reads the current ArticleDetailsUiState, builds a copy through
 * ArticleDetailsUiState.copy$default, and retries compareAndSet until no other writer has changed
 * the value in between.
 */
package app.content.loaders;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import ru.teltaro.android.domen.model.UserProfile;

public final class ArticleDetailsStateUpdater implements FlowCollector {
    /**
     * Selects the emit branch; every value other than 0, 1 and 2 falls to the default branch,
     * which expects a Number.
     */
    public final int mode;
    public final ArticleDetailsViewModel viewModel;

    public ArticleDetailsStateUpdater(ArticleDetailsViewModel articleDetailsViewModel, int mode) {
        this.mode = mode;
        this.viewModel = articleDetailsViewModel;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Object value;
        switch (this.mode) {
            case 0:
                List list = (List) object;
                MutableStateFlow mutableStateFlow = this.viewModel.uiState;
                // Mask 3071 sets every bit from 1 to 2048 except 1024, so only productList takes
                // the new list. If compareAndSet fails because the state changed after getValue,
                // the loop rereads it and rebuilds from the newer state, so that other update is
                // kept.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ArticleDetailsUiState.copy$default((ArticleDetailsUiState) value, null, false, false, 0, false, null, null, 0, null, list, null, 3071)));
                // Unit is returned directly, so emit finishes without suspending.
                return Unit.INSTANCE;
            case 1:
                UserProfile userProfile = (UserProfile) object;
                MutableStateFlow mutableStateFlow2 = this.viewModel.uiState;
                // Mask 4094 clears only bit 1, so the copy replaces profile and keeps everything
                // else.
                do {
                    value = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value, ArticleDetailsUiState.copy$default((ArticleDetailsUiState) value, userProfile, false, false, 0, false, null, null, 0, null, null, null, 4094)));
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue = ((Boolean) object).booleanValue();
                MutableStateFlow mutableStateFlow3 = this.viewModel.uiState;
                // Mask 4093 clears only bit 2, so booleanValue replaces inputNameDialogShown.
                do {
                    value = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value, ArticleDetailsUiState.copy$default((ArticleDetailsUiState) value, null, booleanValue, false, 0, false, null, null, 0, null, null, null, 4093)));
                return Unit.INSTANCE;
            default:
                // A value that is not a Number throws ClassCastException here. Mask 4079 clears
                // only bit 16, so intValue replaces quantityLimitation; a Double 2.9 becomes 2.
                int intValue = ((Number) object).intValue();
                MutableStateFlow mutableStateFlow4 = this.viewModel.uiState;

                do {
                    value = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value, ArticleDetailsUiState.copy$default((ArticleDetailsUiState) value, null, false, false, intValue, false, null, null, 0, null, null, null, 4079)));
                return Unit.INSTANCE;
        }
    }
}
