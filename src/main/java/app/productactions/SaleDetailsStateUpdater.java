/*
 * Flow collector that writes one incoming value into SaleDetailsViewModel's state, with classId
 * picking the field. Every branch uses the same retry loop: it reads the current state, builds a
 * copy with one field replaced, and calls compareAndSet, repeating if another writer changed the
 * state meanwhile. The mask given to SaleDetailsUiState.copy has a bit cleared only for the field
 * being replaced.
 */
package app.productactions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.Triple;
import kotlin.Unit;


import java.util.List;

import ru.teltaro.android.domen.model.UserProfile;

public final class SaleDetailsStateUpdater implements kotlinx.coroutines.flow.FlowCollector {
    public final int classId;
    public final SaleDetailsViewModel viewModel;

    public SaleDetailsStateUpdater(SaleDetailsViewModel saleDetailsViewModel, int i) {
        this.classId = i;
        this.viewModel = saleDetailsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        SaleDetailsViewModel saleDetailsViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Id 0: mask 507 leaves bit 4 clear, so only isSplashCompleted takes the new
                // boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow = saleDetailsViewModel.stateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, SaleDetailsUiState.copy((SaleDetailsUiState) value, null, false, booleanValue, false, 0, false, null, null, 507)));
                return unit;
            case 1:
                // Id 1: mask 510 clears bit 1, replacing only profile; a null profile is stored as
                // null.
                UserProfile userProfile = (UserProfile) obj;
                MutableStateFlow mutableStateFlow2 = saleDetailsViewModel.stateFlow;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, SaleDetailsUiState.copy((SaleDetailsUiState) value2, userProfile, false, false, false, 0, false, null, null, 510)));
                return unit;
            case 2:
                // Id 2: mask 509 clears bit 2, replacing only inputNameDialogShown.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow3 = saleDetailsViewModel.stateFlow;
                Object value3;
                do {
                    value3 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value3, SaleDetailsUiState.copy((SaleDetailsUiState) value3, null, booleanValue2, false, false, 0, false, null, null, 509)));
                return unit;
            case 3:
                // Id 3: only the Triple's first element is used. Mask 255 clears bit 256, so that
                // element becomes productList, and copy rejects a null list.
                Triple kVar = (Triple) obj;
                MutableStateFlow mutableStateFlow4 = saleDetailsViewModel.stateFlow;
                Object value4;
                do {
                    value4 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value4, SaleDetailsUiState.copy((SaleDetailsUiState) value4, null, false, false, false, 0, false, null, (List) kVar.getFirst(), 255)));
                return unit;
            default:
                // Other ids: mask 495 clears bit 16, so the number, truncated to int, becomes
                // quantityLimitation.
                int intValue = ((Number) obj).intValue();
                MutableStateFlow mutableStateFlow5 = saleDetailsViewModel.stateFlow;
                Object value5;
                do {
                    value5 = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.compareAndSet(value5, SaleDetailsUiState.copy((SaleDetailsUiState) value5, null, false, false, false, intValue, false, null, null, 495)));
                return unit;
        }
    }
}
