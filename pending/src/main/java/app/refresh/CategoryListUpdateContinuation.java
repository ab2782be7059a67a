package app.refresh;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;


import app.renvovia.CategoryUiState;

import java.util.List;


public final class CategoryListUpdateContinuation extends n5.h_2 implements Function2 {
    public Object value;
    public final CategoryViewModel viewModel;

    public CategoryListUpdateContinuation(CategoryViewModel categoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = categoryViewModel;
    }

    @Override
    public final Continuation i(Object input, Continuation continuation) {
        CategoryListUpdateContinuation categoryListUpdateContinuation = new CategoryListUpdateContinuation(this.viewModel, continuation);
        categoryListUpdateContinuation.value = input;
        return categoryListUpdateContinuation;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        CategoryListUpdateContinuation categoryListUpdateContinuation = (CategoryListUpdateContinuation) i((List) input, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        categoryListUpdateContinuation.k(unit);
        // invoke returns unit whatever k returns.
        return unit;
    }

    @Override
    public final Object k(Object result) {
        List list = (List) this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.C(result);
        CategoryViewModel categoryViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = categoryViewModel.uiState;
        Object current;
        // Retries until the state with the new list is set atomically.
        do {
            // The state is re-read on each pass, so every attempt copies the latest value, not one
            // read before a failed attempt.
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.g(current, CategoryUiState.copy((CategoryUiState) current, null, false, false, 0, false, null, null, false, 0, list, null, null, null, 30719)));
        return Unit.INSTANCE;
    }
}
