package app.filter;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import ru.teltaro.android.domen.model.filter.FilterItem;

public final class UpdateFilterSelection extends n5.h_2 implements Function2 {
    public final FilterViewModel viewModel;
    public final FilterItem.Multi filterItem;

    public UpdateFilterSelection(FilterViewModel filterViewModel, FilterItem.Multi multi, Continuation continuation) {
        super(2, continuation);
        this.viewModel = filterViewModel;
        this.filterItem = multi;
    }

    public final Continuation i(Object obj, Continuation continuation) {
        return new UpdateFilterSelection(this.viewModel, this.filterItem, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateFilterSelection)this.i((CoroutineScope)scope, (Continuation)continuation)).k(Unit.INSTANCE);
    }

    /**
     * Runs to completion without suspending and always returns the same unit value.
     */
    public final Object k(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.C(obj);
        MutableStateFlow mutableStateFlow = viewModel.state;
        // Retry until the selected filter is written without a concurrent update in between
        while (true) {
            Object value = mutableStateFlow.getValue();
            ProductFilterUiState productFilterUiState = (ProductFilterUiState)value;
            // Mask 63 keeps filters, both sets and the flag from the current state and replaces
            // only the selected multi item with this.filterItem.
            ProductFilterUiState updated = ProductFilterUiState.copy(productFilterUiState, null, null, null, false, this.filterItem, 63);
            if (mutableStateFlow.g(value, updated)) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
