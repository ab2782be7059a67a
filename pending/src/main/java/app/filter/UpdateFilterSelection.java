/*
 * A suspending block that stores filterItem as the selected multi filter in viewModel.state and
 * leaves every other part of that state as it was. create binds a fresh instance to a new
 * continuation, invoke runs invokeSuspend on the instance built for the given scope, and
 * invokeSuspend finishes without suspending.
 */
package app.filter;

import ru.teltaro.android.domen.model.filter.FilterItem;

public final class UpdateFilterSelection extends kotlin.coroutines.jvm.internal.SuspendLambda implements u5.p_2 {
    public final FilterViewModel viewModel;
    public final FilterItem.Multi filterItem;

    public UpdateFilterSelection(FilterViewModel filterViewModel, FilterItem.Multi multi, l5.c_2 continuation) {
        super(2, continuation);
        this.viewModel = filterViewModel;
        this.filterItem = multi;
    }

    public final l5.c_2 create(Object obj, l5.c_2 continuation) {
        return new UpdateFilterSelection(this.viewModel, this.filterItem, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateFilterSelection)this.i((F5.A_2)scope, (l5.c_2)continuation)).invokeSuspend(h5.m_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        m5.a_2 coroutineSingletons = m5.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        I5.M_2 mutableStateFlow = viewModel.state;
        // Retry until the selected filter is written without a concurrent update in between
        while (true) {
            Object value = mutableStateFlow.getValue();
            ProductFilterUiState productFilterUiState = (ProductFilterUiState)value;
            // Mask 63 sets bits 4, 8, 16 and 32, so the map, both sets and the flag come from the
            // current state; bit 64 is clear, so only multiItemSelected takes filterItem.
            ProductFilterUiState updated = ProductFilterUiState.copy(productFilterUiState, null, null, null, false, this.filterItem, 63);
            if (mutableStateFlow.g(value, updated)) {
                break;
            }
        }
        return h5.m_2.a;
    }
}
