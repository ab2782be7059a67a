/*
 * Coroutine body that puts a categories result into CatalogViewModel's state flow and then reports
 * whether the load worked. It reads the list from the ResultWrapper it was created with and writes
 * it into the current CatalogUiState with both loading flags cleared. Then it completes the view
 * model's screenReady with SUCCESS or FAILURE. It runs straight through and never suspends.
 */
package app.catalog;


import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.network.base.ResultWrapper;
import app.network.base.SuccessResult;

import tracing.EventOutcome;

public final class CatalogCategoriesUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultWrapper $result;
    public final CatalogViewModel this$0;

    public CatalogCategoriesUpdater(CatalogViewModel catalogViewModel, ResultWrapper resultWrapper, Continuation continuation) {
        super(2, continuation);
        this.this$0 = catalogViewModel;
        this.$result = resultWrapper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CatalogCategoriesUpdater(this.this$0, this.$result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The list passed as the first argument is only cast and then dropped; the categories come
        // from the captured result.
        CatalogCategoriesUpdater catalogCategoriesUpdater = (CatalogCategoriesUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        catalogCategoriesUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the resume value holds a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        CatalogViewModel viewModel = this.this$0;
        MutableStateFlow mutableState = viewModel.mutableState;
        Object current;
        CatalogUiState catalogUiState;
        ResultWrapper resultWrapper;
        List categories;
        // Retry until the new categories are set on an unchanged state
        do {
            current = mutableState.getValue();
            catalogUiState = (CatalogUiState) current;
            resultWrapper = this.$result;
            categories = (List) resultWrapper.getData();
            // A result with no data, such as a failed one, puts an empty list in the state rather
            // than null, which copy would reject.
            if (categories == null) {
                categories = EmptyList.INSTANCE;
            }
        } while (!mutableState.compareAndSet(current, CatalogUiState.copy(catalogUiState, false, null, null, categories, false, 6)));
        // Only a SuccessResult counts as success, so any other wrapper completes as FAILURE even
        // if it carries data.
        viewModel.screenReady.complete(resultWrapper instanceof SuccessResult ? EventOutcome.SUCCESS : EventOutcome.FAILURE);
        return Unit.INSTANCE;
    }
}
