/*
 * Flow collector that writes each emitted value into one field of the view model's state. Kind 0
 * sets the profile, kind 1 sets inputNameDialogShown, kind 2 sets the product list from the first
 * element of a Triple, and any other kind sets quantityLimitation. Each update loops on
 * compareAndSet, so a concurrent change is read again and the update reapplied rather than lost.
 */
package app.banner.details;

import kotlin.Triple;


import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.teltaro.android.domen.model.UserProfile;

public final class BannerDetailsStateUpdater implements FlowCollector {
    // Selects which state field the collected value updates.
    public final int kind;
    public final BannerDetailsViewModel viewModel;

    public BannerDetailsStateUpdater(BannerDetailsViewModel bannerDetailsViewModel, int i) {
        this.kind = i;
        this.viewModel = bannerDetailsViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                UserProfile userProfile = (UserProfile) value;
                MutableStateFlow mutableStateFlow = this.viewModel.state;
                Object value2;
                // Mask 510 has only bit 1 clear, so copy takes userProfile and ignores the other
                // arguments.
                do {
                    value2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value2, BannerDetailsUiState.copy((BannerDetailsUiState) value2, userProfile, false, false, 0, false, null, null, null, 510)));
                return Unit.INSTANCE;
            case 1:
                // A null Boolean throws NullPointerException on unboxing. Mask 509 leaves only bit
                // 2 clear, so only inputNameDialogShown is replaced.
                boolean booleanValue = ((Boolean) value).booleanValue();
                MutableStateFlow mutableStateFlow2 = this.viewModel.state;
                Object value3;
                do {
                    value3 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value3, BannerDetailsUiState.copy((BannerDetailsUiState) value3, null, booleanValue, false, 0, false, null, null, null, 509)));
                return Unit.INSTANCE;
            case 2:
                // Only getFirst() is used. Mask 255 clears bit 256, so only productList changes,
                // and copy rejects a null first element.
                Triple result = (Triple) value;
                MutableStateFlow mutableStateFlow3 = this.viewModel.state;
                Object value4;
                do {
                    value4 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value4, BannerDetailsUiState.copy((BannerDetailsUiState) value4, null, false, false, 0, false, null, null, (List) result.getFirst(), 255)));
                return Unit.INSTANCE;
            default:
                // Any Number is accepted and cut to an int by intValue(). Mask 495 clears only bit
                // 16, so only quantityLimitation is replaced.
                int intValue = ((Number) value).intValue();
                MutableStateFlow mutableStateFlow4 = this.viewModel.state;
                Object value5;
                do {
                    value5 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value5, BannerDetailsUiState.copy((BannerDetailsUiState) value5, null, false, false, intValue, false, null, null, null, 495)));
                return Unit.INSTANCE;
        }
    }
}
